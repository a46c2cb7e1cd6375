/*
 * Concrete binding for include_jiemeng_bottom that runs one mapBindings pass over three slots. The
 * pass finds the root (slot 0, llJiemeng), rv_jiemeng_keyword (slot 1) and ll_show_more_btn (slot
 * 2), which are passed on in the base constructor's order. Its only state is a dirty flag, set by
 * construction and invalidateAll and cleared by the scheduled executeBindings.
 */
package com.jallenia.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenia.weather.R;

public class IncludeJiemengBottomBindingImpl extends IncludeJiemengBottomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_jiemeng_keyword, 1);
        sViewsWithIds.put(R.id.ll_show_more_btn, 2);
    }

    public IncludeJiemengBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeJiemengBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot numbers. Slot 2 comes second as
        // llShowMoreBtn and slot 1 third as rvJiemengKeyword.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The root's existing tag is cleared before setRootTag attaches this binding to it;
        // invalidateAll then leaves one rebind pending.
        this.llJiemeng.setTag(null);
        setRootTag(root);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
