/*
 * Concrete binding for activity_login_verify. Its constructor has the library map the inflated
 * tree into a thirteen-slot array, with the root LinearLayout in slot 0 and the twelve views named
 * in sViewsWithIds in slots 1 to 12. It then passes those slots to the parent in order. Because
 * the layout has no variables or expressions, the binding pass only clears the dirty flag. The
 * flag is kept under a lock on this object.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeRelativeLayout;
import com.jallenia.weather.R;

public class ActivityLoginVerifyBindingImpl extends ActivityLoginVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the parent's parameter order; et_code is 1 and tv_service is 12, so
        // inserting a new id means renumbering every later entry.
        sViewsWithIds.put(R.id.et_code, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_clear, 4);
        sViewsWithIds.put(R.id.ll_login_one_key, 5);
        sViewsWithIds.put(R.id.ll_login_wx, 6);
        sViewsWithIds.put(R.id.ll_privacy, 7);
        sViewsWithIds.put(R.id.rb_select, 8);
        sViewsWithIds.put(R.id.rl_phone_login, 9);
        sViewsWithIds.put(R.id.tv_policy, 10);
        sViewsWithIds.put(R.id.tv_send, 11);
        sViewsWithIds.put(R.id.tv_service, 12);
    }

    public ActivityLoginVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 equals twelve mapped views plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityLoginVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A layout edit that changes a widget class, for example making rb_select a RadioButton
        // that is not a CheckBox, would fail with ClassCastException here.
        super(bindingComponent, root, 0, (EditText) bindings[1], (EditText) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (CheckBox) bindings[8], (ShapeRelativeLayout) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Puts the binding in the pending state and schedules its first, empty, binding pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is the only flag bit this binding uses.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no view writes to perform, resetting the flag completes the pass.
            this.mDirtyFlags = 0L;
        }
    }
}
