/*
 * Concrete binding for dialog_agreement_strict_mode with no variables or expressions, so it only
 * locates views and tracks a dirty flag. The static block maps nine view ids to slots 1 to 9.
 * mapBindings walks the root into a ten-slot array whose slot 0 is the root LinearLayout, and the
 * private constructor casts each slot to the field type the superclass expects. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock, and
 * executeBindings only resets it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;
import com.jallenia.weather.view.SmoothCheckBox;

public class DialogAgreementStrictModeBindingImpl extends DialogAgreementStrictModeBinding {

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
        sViewsWithIds.put(R.id.ad_content, 1);
        sViewsWithIds.put(R.id.check_box, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
        sViewsWithIds.put(R.id.tv_agreement, 4);
        sViewsWithIds.put(R.id.tv_allow, 5);
        sViewsWithIds.put(R.id.tvDear, 6);
        sViewsWithIds.put(R.id.tv_desc_1, 7);
        sViewsWithIds.put(R.id.tv_desc_2, 8);
        sViewsWithIds.put(R.id.tv_not_allow, 9);
    }

    public DialogAgreementStrictModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 for the root plus one for each of the nine ids registered above.
        // Adding an id at index 10 without raising this count would put its index out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogAgreementStrictModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the numbering the static block assigned; for example, slot 2 holds the
        // view with id check_box and is cast to SmoothCheckBox. If the numbering did not match,
        // the wrong view would be cast, which can throw ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (SmoothCheckBox) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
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
            this.mDirtyFlags = 0L;
        }
    }
}
