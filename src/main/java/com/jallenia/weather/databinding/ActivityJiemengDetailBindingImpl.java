/*
 * Concrete binding for activity_jiemeng_detail. The constructor asks the library to map the
 * inflated tree into an eleven-slot array: slot 0 holds the root LinearLayout, and slots 1 to 10
 * hold the views named in sViewsWithIds. It then hands those slots to the parent constructor in
 * order. With no variables or observed fields, the dirty flag only tracks whether a rebind is
 * outstanding.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;

public class ActivityJiemengDetailBindingImpl extends ActivityJiemengDetailBinding {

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
        // Slot numbers follow the parent constructor's parameter order; for example
        // rv_alike_keyword is slot 5 and becomes the fifth view argument, rvAlikeKeyword.
        sViewsWithIds.put(R.id.ll_alike_keyword, 1);
        sViewsWithIds.put(R.id.ll_lock_content, 2);
        sViewsWithIds.put(R.id.ll_see_video_unlock, 3);
        sViewsWithIds.put(R.id.ll_unlock_content, 4);
        sViewsWithIds.put(R.id.rv_alike_keyword, 5);
        sViewsWithIds.put(R.id.tvBack, 6);
        sViewsWithIds.put(R.id.tv_complete_text, 7);
        sViewsWithIds.put(R.id.tv_jiemeng_keyword, 8);
        sViewsWithIds.put(R.id.tv_lock_tip_text, 9);
        sViewsWithIds.put(R.id.tv_short_text, 10);
    }

    public ActivityJiemengDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 equals ten mapped views plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityJiemengDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view type in the layout; changing, say, tv_short_text to another
        // widget class would throw ClassCastException here at construction.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding as pending and schedules its first binding pass.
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
            // Read under the same lock that invalidateAll and executeBindings use when they write
            // the flag.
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
            // Clearing the flag is the whole pass, since no expression writes into any view.
            this.mDirtyFlags = 0L;
        }
    }
}
