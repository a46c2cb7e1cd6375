/*
 * Concrete binding for activity_today_in_history: it finds the layout's views once through
 * ViewDataBinding.mapBindings, hands them to the abstract parent in that parent's parameter order,
 * and keeps one dirty flag. The layout declares no variables and observes no fields, so a rebind
 * does nothing but clear that flag.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;

public class ActivityTodayInHistoryBindingImpl extends ActivityTodayInHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 (every bit set), so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 1; only executeBindings brings it back to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // mapBindings needs 7 slots for the root plus six ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_before, 2);
        sViewsWithIds.put(R.id.tv_current, 3);
        sViewsWithIds.put(R.id.tv_after, 4);
        sViewsWithIds.put(R.id.iv_today, 5);
        sViewsWithIds.put(R.id.rv_history, 6);
    }

    public ActivityTodayInHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityTodayInHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by index, not by parameter position: ivToday comes from slot 5 and
        // tvAfter from slot 4, as the table above assigns. localFieldCount is 0 because nothing is
        // observed.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapping has used it, and setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind through requestRebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is reported as accepted and nothing is stored.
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
