/*
 * Concrete binding for the VIP rights dialog. The public constructor maps the inflated tree into
 * four slots: root, btn_cancel, btn_confirm and iv_close. The private constructor casts slots 1 to
 * 3 to Button, Button and ImageView for the base class. The binding has no variables, so its only
 * state is a lock-guarded dirty flag that invalidation sets and the binding pass clears.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

public class DialogVipRightsBindingImpl extends DialogVipRightsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets the flag to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 is btn_cancel, 2 is btn_confirm and 3 is iv_close, matching the base
        // constructor's argument order.
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }

    public DialogVipRightsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 fits the root at 0 and the three id-mapped views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogVipRightsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the layout's view under btn_cancel, btn_confirm or iv_close has a different type, the
        // matching cast throws ClassCastException.
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2], (ImageView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the mapping tag and then attaches this binding to the root so later lookups on
        // that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true without storing the variable; no variables exist here.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Requests a binding pass after the flag is set, so the pass finds work pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only clears the flag; no view value is computed or set.
            this.mDirtyFlags = 0L;
        }
    }
}
