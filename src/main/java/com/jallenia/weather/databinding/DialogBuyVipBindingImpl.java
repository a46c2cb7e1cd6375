/*
 * Binds the dialog_buy_vip view tree to typed view fields without evaluating any binding
 * expressions. The public constructor has mapBindings collect the root and eleven id-tagged views
 * into a twelve-slot array. The private constructor hands those slots to the base class, and
 * invalidateAll marks a rebind as pending. executeBindings only clears the dirty flags, so
 * hasPendingBindings turns false after the first pass and stays false until invalidateAll runs
 * again.
 */
package com.jallenia.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

public class DialogBuyVipBindingImpl extends DialogBuyVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's number is its slot in the array from mapBindings; slot 0 belongs to the root,
        // so ids start at 1.
        sViewsWithIds.put(R.id.tv_ov_title, 1);
        sViewsWithIds.put(R.id.iv_dialog_cancle, 2);
        sViewsWithIds.put(R.id.rcv_view, 3);
        sViewsWithIds.put(R.id.rl_wechat, 4);
        sViewsWithIds.put(R.id.iv_select_wechat, 5);
        sViewsWithIds.put(R.id.rl_zfb, 6);
        sViewsWithIds.put(R.id.iv_select_zfb, 7);
        sViewsWithIds.put(R.id.check_box, 8);
        sViewsWithIds.put(R.id.rl_rule, 9);
        sViewsWithIds.put(R.id.rl_pay, 10);
        sViewsWithIds.put(R.id.tv_pay, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBuyVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root in slot 0 plus the eleven ids in slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogBuyVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order, so each cast picks
        // its slot from sViewsWithIds; for example rl_pay was given slot 10, so bindings[10]
        // becomes rlPay. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.jallenia.weather.view.SmoothCheckBox) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.allen.library.shape.ShapeRelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.allen.library.shape.ShapeRelativeLayout) bindings[4]
            , (com.allen.library.shape.ShapeRelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then schedules the
        // first, empty binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit; any non-zero value means a pass is owed.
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
        // No variable is held, so the value is dropped and true is returned for any id.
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
            // With no expressions to evaluate, a pass just resets the flags to zero, which is the
            // value hasPendingBindings checks for.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
