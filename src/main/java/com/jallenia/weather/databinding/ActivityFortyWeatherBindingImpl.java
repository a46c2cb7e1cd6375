/*
 * Finds the views of the forty-day layout once and hands them to the typed binding. The layout has
 * no variables or observed fields, so a binding pass only clears a dirty flag. The public
 * constructor maps 7 slots from the root: slot 0 is the root scroll view, slot 1 is an inner
 * layout, and slots 2 to 6 come from the id table. It then calls invalidateAll so that a first
 * binding pass is requested.
 */
package com.jallenia.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

public class ActivityFortyWeatherBindingImpl extends ActivityFortyWeatherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example chart_view goes to slot
        // 6, which the constructor casts to ChartView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_view_pager, 2);
        sViewsWithIds.put(R.id.indicator_forty_view, 3);
        sViewsWithIds.put(R.id.ll_ad_content, 4);
        sViewsWithIds.put(R.id.tvFortyTempDay, 5);
        sViewsWithIds.put(R.id.chart_view, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public ActivityFortyWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFortyWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed for changes.
        super(bindingComponent, root, 0
            , (com.jallenia.weather.weight.ChartView) bindings[6]
            , (com.jallenia.weather.view.CuteIndicator) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.jallenia.weather.view.MyViewPager) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // Clears the tags on the inner layout and on the root scroll view after mapBindings has
        // matched them to their slots.
        this.mboundView1.setTag(null);
        this.shareView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; hasPendingBindings reports true until
                // executeBindings resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
