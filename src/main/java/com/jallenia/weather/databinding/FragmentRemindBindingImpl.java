/*
 * Concrete binding for R.layout.fragment_remind that finds its views in one walk of the tree and
 * passes them to FragmentRemindBinding. Nothing is bound from data: setVariable stores nothing and
 * onFieldChange never asks for a rebind. The only state is one dirty flag, which invalidateAll
 * sets, executeBindings clears and hasPendingBindings reads, always under the instance lock.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.jallenia.weather.R;

public class FragmentRemindBindingImpl extends FragmentRemindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 of the mapBindings array is the root, so the five ids take slots 1 to 5 and the array
     * size passed below is 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.iv_no_data, 3);
        sViewsWithIds.put(R.id.fl_ad, 4);
        sViewsWithIds.put(R.id.ll_add, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentRemindBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentRemindBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. fl_ad sits in slot 4, so
        // bindings[4] becomes flAd.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (ShapeLinearLayout) bindings[5]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After super returned, the flag held all ones. invalidateAll resets it to 1 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and value, keeps nothing, and reports true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
