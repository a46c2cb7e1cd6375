/*
 * Binds the splash layout, whose loading section comes from an include and gets its own nested
 * binding. The library maps the root into slot 0, the included binding into slot 1, and two id
 * views into slots 2 and 3. Invalidation, pending checks, the lifecycle owner and execution are
 * all forwarded to the nested binding. Two dirty bits are kept: bit 1 for this binding and bit 0
 * for a change reported by the nested one.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jallenia.weather.R;

/**
 * No variables: setVariable accepts anything, and executeBindings only clears the dirty flag and runs the included bindings.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Sized to the 4 binding slots. The include inside slot 0, the root, is tagged
        // include_splash_layout_loading, and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_splash_layout_loading"}, new int[]{1}, new int[]{R.layout.include_splash_layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splashAdContainer, 2);
        sViewsWithIds.put(R.id.tv_ip, 3);
    }

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves local field 0 for the included binding, matching the
        // single id that onFieldChange accepts.
        super(bindingComponent, root, 1, (IncludeSplashLayoutLoadingBinding) bindings[1], (FrameLayout) bindings[2], (TextView) bindings[3]);
        // Registers the nested binding so that changes it reports arrive in onFieldChange.
        setContainedBinding(this.loading);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Sets only bit 1, leaving bit 0 for onFieldChange. After this mDirtyFlags is 2, and a
            // later nested change ORs in 1 to make it 3.
            this.mDirtyFlags = 2L;
        }
        this.loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, pending work can still sit in the nested
        // binding.
        return this.loading.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields 0..0 are the included bindings; only a whole-binding change (fieldId 0) counts.
        if (localFieldId < 0 || localFieldId >= 1 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The flags are cleared first, and then the nested binding's pending work runs as part of
        // this pass.
        ViewDataBinding.executeBindingsOn(this.loading);
    }
}
