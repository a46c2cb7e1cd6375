/*
 * Concrete binding for activity_vip_info: a static table tells ViewDataBinding.mapBindings where
 * each of 25 view ids belongs in a 26-slot array, and the constructor casts those slots to the
 * parent's field types. The layout has no variables or observed fields, so the only state is a
 * dirty flag that invalidateAll raises and executeBindings clears, with both done under the
 * instance lock.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;

public class ActivityVipInfoBindingImpl extends ActivityVipInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set so hasPendingBindings is true from construction; invalidateAll
     * then sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot numbers run 1 to 25 in the parent's field order; slot 0 is the root LinearLayout.
        // R.id.tvDate differs in style from the other ids but maps to slot 17 and feeds the tvDate
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_agreement, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.iv_avatar2, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_back2, 5);
        sViewsWithIds.put(R.id.iv_select_wechat, 6);
        sViewsWithIds.put(R.id.iv_select_zfb, 7);
        sViewsWithIds.put(R.id.ll_vip_none, 8);
        sViewsWithIds.put(R.id.ll_vip_top, 9);
        sViewsWithIds.put(R.id.recycle_vip, 10);
        sViewsWithIds.put(R.id.rl_pay, 11);
        sViewsWithIds.put(R.id.rl_rule, 12);
        sViewsWithIds.put(R.id.rl_video, 13);
        sViewsWithIds.put(R.id.rl_wechat, 14);
        sViewsWithIds.put(R.id.rl_zfb, 15);
        sViewsWithIds.put(R.id.tv_agreement, 16);
        sViewsWithIds.put(R.id.tvDate, 17);
        sViewsWithIds.put(R.id.tv_date2, 18);
        sViewsWithIds.put(R.id.tv_login, 19);
        sViewsWithIds.put(R.id.tv_name, 20);
        sViewsWithIds.put(R.id.tv_name2, 21);
        sViewsWithIds.put(R.id.tv_pay, 22);
        sViewsWithIds.put(R.id.tv_price, 23);
        sViewsWithIds.put(R.id.tv_see_video, 24);
        sViewsWithIds.put(R.id.tv_total_day, 25);
    }

    public ActivityVipInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count: the root plus the 25 ids in the table; a smaller count would leave
        // later ids without a slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityVipInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the slot from the table cast to its declared type, e.g. slot 10
        // (R.id.recycle_vip) becomes recycleVip as a RecyclerView; a mismatch between the layout's
        // view type and the cast would throw ClassCastException here.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (RecyclerView) bindings[10], (RelativeLayout) bindings[11], (RelativeLayout) bindings[12], (RelativeLayout) bindings[13], (RelativeLayout) bindings[14], (RelativeLayout) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables to set, any id is reported as accepted and ignored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Lock guards the flag against a rebind running on another thread; requestRebind is
            // called after releasing it.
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
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing is the whole rebind here, since no expressions touch the views.
            this.mDirtyFlags = 0L;
        }
    }
}
