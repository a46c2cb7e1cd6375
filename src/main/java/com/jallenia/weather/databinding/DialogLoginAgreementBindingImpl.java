/*
 * Binds the dialog_login_agreement layout, whose root is a FrameLayout, to five typed child views
 * with no binding expressions or variables. The public constructor maps the root and the id-tagged
 * views into a six-slot array. The private one distributes those slots to the base fields and
 * keeps the root in mboundView0. invalidateAll then marks a pass pending, and executeBindings
 * simply clears it.
 */
package com.jallenia.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

public class DialogLoginAgreementBindingImpl extends DialogLoginAgreementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_center, 1);
        sViewsWithIds.put(R.id.tv_rule, 2);
        sViewsWithIds.put(R.id.tv_rule2, 3);
        sViewsWithIds.put(R.id.must_confirm_any, 4);
        // must_cancle gets the last slot, 5, though its field comes before mustConfirmAny in the
        // base class.
        sViewsWithIds.put(R.id.must_cancle, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogLoginAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root in slot 0 plus the five ids in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogLoginAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base field order decides the argument order: mustCancle takes bindings[5] and
        // mustConfirmAny takes bindings[4], matching the slots above.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeLinearLayout) bindings[1]
            , (com.allen.library.shape.ShapeTextView) bindings[5]
            , (com.allen.library.shape.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root FrameLayout has no id entry, so it is reachable only through slot 0 and this
        // private field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Read under the same lock that invalidateAll and executeBindings hold when writing the
        // flags, so the check sees their latest value.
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
