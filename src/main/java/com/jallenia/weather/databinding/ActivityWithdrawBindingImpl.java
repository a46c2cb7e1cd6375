/*
 * Concrete binding for activity_withdraw that maps an included layout as a child binding alongside
 * seventeen id-bearing views. mapBindings fills a nineteen-slot array: slot 0 is the LinearLayout
 * root, slot 1 the included binding and slots 2 to 18 the views from the id table. The child is
 * registered with setContainedBinding, and invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to it after acting on this binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jallenia.weather.R;

/**
 * No variables: setVariable accepts anything, and executeBindings only clears the dirty flag and runs the included bindings.
 */
public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0 tracks a change to the included binding, set in onFieldChange, and bit 1 means
     * invalidate everything; -1 at creation sets both and every other bit.
     */
    private long mDirtyFlags = -1L;

    static {
        // The includes table spans all 19 slots; the include sits under slot 0, the root, and its
        // binding is placed in slot 1 using the dialog_guide_withdrawal_time layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"dialog_guide_withdrawal_time"}, new int[]{1}, new int[]{R.layout.dialog_guide_withdrawal_time});
        sViewsWithIds = new SparseIntArray();
        // Indices start at 2 because slot 1 is taken by the include.
        sViewsWithIds.put(R.id.clCountDown, 2);
        sViewsWithIds.put(R.id.cl_root, 3);
        sViewsWithIds.put(R.id.clVideo, 4);
        sViewsWithIds.put(R.id.item1, 5);
        sViewsWithIds.put(R.id.item2, 6);
        sViewsWithIds.put(R.id.item3, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.iv_check, 9);
        sViewsWithIds.put(R.id.ll_ad_content, 10);
        sViewsWithIds.put(R.id.tv_guide_withdrawal, 11);
        sViewsWithIds.put(R.id.tv_gz, 12);
        sViewsWithIds.put(R.id.tv_money, 13);
        sViewsWithIds.put(R.id.tv_need_gold, 14);
        sViewsWithIds.put(R.id.tv_today_income, 15);
        sViewsWithIds.put(R.id.tv_total_income, 16);
        sViewsWithIds.put(R.id.tv_video_count, 17);
        sViewsWithIds.put(R.id.tv_withdraw_notify, 18);
    }

    public ActivityWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1, reserving local field 0 for the included binding.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[2], (RelativeLayout) bindings[3], (ConstraintLayout) bindings[4], (DialogGuideWithdrawalTimeBinding) bindings[1], (View) bindings[5], (View) bindings[6], (View) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (LinearLayout) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18]);
        // Makes this binding the container of the child, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(this.guideWithdrawalTime);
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
            // Value 2 is the invalidate-all bit; bit 0 stays free for onFieldChange.
            this.mDirtyFlags = 2L;
        }
        this.guideWithdrawalTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one is dirty.
        return this.guideWithdrawalTime.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included layout observe with the same lifecycle as this
        // one.
        this.guideWithdrawalTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields 0..0 are the included bindings; only a whole-binding change (fieldId 0) counts.
        if (localFieldId < 0 || localFieldId >= 1 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // With localFieldId 0 this sets bit 0, so flags of 0 become 1 and hasPendingBindings
            // reports true.
            this.mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings right after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(this.guideWithdrawalTime);
    }
}
