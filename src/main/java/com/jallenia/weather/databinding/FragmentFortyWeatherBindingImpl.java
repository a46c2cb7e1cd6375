/*
 * Links the forty-day weather layout's views to the ten fields of FragmentFortyWeatherBinding.
 * mapBindings fills eleven slots from the static id table, and the private constructor casts slots
 * 1 to 10 into the superclass in parameter order. It keeps slot 0 as a LinearLayout. The layout
 * has no variables, so binding is only a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;
import com.jallenia.weather.view.CuteIndicator;
import com.jallenia.weather.view.MyViewPager;
import com.jallenia.weather.weight.ChartView;

public class FragmentFortyWeatherBindingImpl extends FragmentFortyWeatherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits set, so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The ids mix underscore and camel-case names as they stand. Each number must match the
        // constructor's cast index; for example, R.id.share_view at 8 is cast to NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart_view, 1);
        sViewsWithIds.put(R.id.clTitleBar, 2);
        sViewsWithIds.put(R.id.indicator_forty_view, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.ivRight, 5);
        sViewsWithIds.put(R.id.ll_ad_content, 6);
        sViewsWithIds.put(R.id.my_view_pager, 7);
        sViewsWithIds.put(R.id.share_view, 8);
        sViewsWithIds.put(R.id.tvFortyTempDay, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
    }

    public FragmentFortyWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 and ten mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentFortyWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers in the table: slot 1 goes to ChartView, slot 3 to
        // CuteIndicator and slot 7 to MyViewPager.
        super(bindingComponent, root, 0, (ChartView) bindings[1], (ConstraintLayout) bindings[2], (CuteIndicator) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[6], (MyViewPager) bindings[7], (androidx.core.widget.NestedScrollView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the lookup tag once the view is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass only after every field is assigned.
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
        // The flag is written before scheduling, so the pass finds pending work.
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
        // Nothing is observed, so no change reported here causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to apply, so clearing the flag is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }
}
