/*
 * Binds fifteen views of a layout by resource id and passes them to the superclass constructor as
 * typed fields, keeping one dirty bit of its own. The public constructor walks the view tree once.
 * The private constructor casts each slot, clears the root tag and marks the binding dirty.
 * executeBindings only resets that bit, because no variable or observable field is bound, so each
 * rebind has nothing to write into the views.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

public class ActivityRemoveRedBindingImpl extends ActivityRemoveRedBinding {

    /**
     * No included layouts, so mapBindings has no include tags to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * use slots 1 to 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set (-1); the constructor's invalidateAll call narrows it to 1, the
     * only bit this class uses.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_box_des, 2);
        sViewsWithIds.put(R.id.ll_center, 3);
        sViewsWithIds.put(R.id.ll_huawei, 4);
        sViewsWithIds.put(R.id.ll_idiom, 5);
        sViewsWithIds.put(R.id.ll_turntable, 6);
        sViewsWithIds.put(R.id.rl_item1, 7);
        sViewsWithIds.put(R.id.rl_item2, 8);
        sViewsWithIds.put(R.id.rl_item3, 9);
        sViewsWithIds.put(R.id.rl_item4, 10);
        sViewsWithIds.put(R.id.rl_item5, 11);
        sViewsWithIds.put(R.id.tv_box_des, 12);
        sViewsWithIds.put(R.id.tv_gold, 13);
        sViewsWithIds.put(R.id.tv_huawei, 14);
        sViewsWithIds.put(R.id.tv_item1, 15);
    }

    public ActivityRemoveRedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root in slot 0 plus the 15 ids above. A listed id that is not
        // found in the view tree leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityRemoveRedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class in the layout, and the order follows the slot
        // numbers: slot 12 (tv_box_des) is the first TextView, slot 15 (tv_item1) the last.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (RelativeLayout) bindings[7], (RelativeLayout) bindings[8], (RelativeLayout) bindings[9], (RelativeLayout) bindings[10], (RelativeLayout) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root; setRootTag then stores
        // this binding on the root view so it can be found again from that view.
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
