/*
 * Binds the dialog_guide_withdrawal_time layout to typed fields, where the root ConstraintLayout
 * is itself exposed as clGuideWithdrawal rather than kept in a private field. mapBindings fills a
 * five-slot array, and the private constructor passes those slots to the base class. invalidateAll
 * flags a first pass, which executeBindings only acknowledges by clearing the flags.
 */
package com.jallenia.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

public class DialogGuideWithdrawalTimeBindingImpl extends DialogGuideWithdrawalTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4; slot 0 holds the root, which needs no id entry here.
        sViewsWithIds.put(R.id.cl_withdrawal, 1);
        sViewsWithIds.put(R.id.tv_guide_withdrawal, 2);
        sViewsWithIds.put(R.id.iv_guide_withdrawal, 3);
        sViewsWithIds.put(R.id.iv_guide_withdrawal_back, 4);
    }

    public DialogGuideWithdrawalTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogGuideWithdrawalTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered by the base constructor's parameters: slot 0 becomes
        // clGuideWithdrawal, while slot 3 (iv_guide_withdrawal) comes before slot 2
        // (tv_guide_withdrawal) because the image views precede the text view there.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The root is reached through the public field here, since no separate root field exists.
        this.clGuideWithdrawal.setTag(null);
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
        // Clearing to 0 is the whole pass; hasPendingBindings then returns false until
        // invalidateAll sets the bit again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
