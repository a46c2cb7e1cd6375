/*
 * Concrete binding for the add-city layout, with the included loading layout as a nested binding.
 * mapBindings fills 13 slots: the root frame at 0, two tagged containers at 1 and 2, the included
 * binding at 3, and the views with ids at 4 to 12. Invalidation, pending checks, binding and the
 * lifecycle owner are each passed on to the nested binding.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;

public class ActivityAddCityBindingImpl extends ActivityAddCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slot 1 is the parent view of the include, so the loading layout inside splashAdContainer
        // is bound into slot 3 with the include layout's id.
        sIncludes.setIncludes(1, new String[]{"include_splash_layout_loading"}, new int[]{3}, new int[]{R.layout.include_splash_layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_req_Location, 4);
        sViewsWithIds.put(R.id.tv_location, 5);
        sViewsWithIds.put(R.id.et_place, 6);
        sViewsWithIds.put(R.id.tv_hot_city, 7);
        sViewsWithIds.put(R.id.recycle_hot_place, 8);
        sViewsWithIds.put(R.id.tv_city, 9);
        sViewsWithIds.put(R.id.recycle_place, 10);
        sViewsWithIds.put(R.id.tv_search, 11);
        sViewsWithIds.put(R.id.recycle_search_place, 12);
    }

    public ActivityAddCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are the root, two tagged containers, the included binding and nine views
        // with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityAddCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the loading binding is local field 0; each bindings index
        // here must match the static block.
        super(bindingComponent, root, 1, (EditText) bindings[6], (FrameLayout) bindings[4], (LinearLayout) bindings[2], (IncludeSplashLayoutLoadingBinding) bindings[3], (RecyclerView) bindings[8], (RecyclerView) bindings[10], (RecyclerView) bindings[12], (FrameLayout) bindings[1], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[11]);
        this.llAddCity.setTag(null);
        // Marks loading as contained by this binding, so a rebind that the child requests is
        // routed through this parent.
        setContainedBinding(this.loading);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        this.splashAdContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) marks a full invalidation; bit 0 is kept for changes reported by the
            // loading binding.
            this.mDirtyFlags = 2L;
        }
        this.loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding is pending if its own flags are nonzero or if the loading binding has
            // pending work; the lock is released before the child is asked.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.loading.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout follows the same lifecycle as this one.
        this.loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLoading((IncludeSplashLayoutLoadingBinding) object, fieldId);
    }

    private boolean onChangeLoading(IncludeSplashLayoutLoadingBinding binding, int fieldId) {
        // Only a whole-object change, fieldId 0, sets bit 0: flags 0 become 1, so
        // hasPendingBindings turns true. Any other fieldId is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The child's bindings run after this binding's flags are cleared, because this binding
        // does not update the child's views itself.
        ViewDataBinding.executeBindingsOn(this.loading);
    }
}
