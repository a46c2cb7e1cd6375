/*
 * Concrete binding for activity_weather_detail: ViewDataBinding.mapBindings fills a 24-slot array,
 * the root in slot 0, the included widget_air_quality binding in slot 1 and the other views in
 * slots 2 to 23. The constructor links the included binding, and every later operation, whether
 * invalidate, pending check, lifecycle owner or rebind, is passed on to it after this binding's
 * own flag is handled. Flag bit 0 records a change in the include and bit 1 a full invalidation.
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
import androidx.lifecycle.LifecycleOwner;

import com.jallenia.weather.R;

/**
 * No variables: setVariable accepts anything, and executeBindings only clears the dirty flag and runs the included bindings.
 */
public class ActivityWeatherDetailBindingImpl extends ActivityWeatherDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0 is set by onFieldChange for the include, bit 1 by invalidateAll; starting at -1 marks
     * everything pending before the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // The size 24 matches the slot count; setIncludes says the view in slot 0 (the root)
        // includes widget_air_quality and that its binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[]{"widget_air_quality"}, new int[]{1}, new int[]{R.layout.widget_air_quality});
        sViewsWithIds = new SparseIntArray();
        // Plain views start at slot 2 because slots 0 and 1 hold the root and the include.
        sViewsWithIds.put(R.id.ad_container, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_quality, 4);
        sViewsWithIds.put(R.id.iv_status, 5);
        sViewsWithIds.put(R.id.ll_ad_content, 6);
        sViewsWithIds.put(R.id.ll_notice_detail, 7);
        sViewsWithIds.put(R.id.llcv_detail, 8);
        sViewsWithIds.put(R.id.rl_notice, 9);
        sViewsWithIds.put(R.id.tv_desc, 10);
        sViewsWithIds.put(R.id.tv_feel_temperature, 11);
        sViewsWithIds.put(R.id.tv_light, 12);
        sViewsWithIds.put(R.id.tv_notice, 13);
        sViewsWithIds.put(R.id.tv_notice_des, 14);
        sViewsWithIds.put(R.id.tv_notice_weather, 15);
        sViewsWithIds.put(R.id.tv_position, 16);
        sViewsWithIds.put(R.id.tv_pressure, 17);
        sViewsWithIds.put(R.id.tv_quality, 18);
        sViewsWithIds.put(R.id.tv_temperature, 19);
        sViewsWithIds.put(R.id.tv_visibility, 20);
        sViewsWithIds.put(R.id.tv_wet, 21);
        sViewsWithIds.put(R.id.tv_wind, 22);
        sViewsWithIds.put(R.id.tv_wind_level, 23);
    }

    public ActivityWeatherDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: root, include, and the 22 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityWeatherDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 for the include; slot 1 is cast to WidgetAirQualityBinding and
        // every other slot to its view type, e.g. slot 8 becomes llcvDetail.
        super(bindingComponent, root, 1, (View) bindings[2], (WidgetAirQualityBinding) bindings[1], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (com.jallenia.weather.weight.LifeLineChartView) bindings[8], (RelativeLayout) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23]);
        // Links airInfo to this binding as its container; this runs before invalidateAll so the
        // include is linked when it is first invalidated.
        setContainedBinding(this.airInfo);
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
            // 2 is 1L << 1, the bit past the one field, so a full invalidation is told apart from
            // an include change (bit 0, value 1).
            this.mDirtyFlags = 2L;
        }
        // The include is invalidated too, so the next rebind refreshes both.
        this.airInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this flag is nonzero or if the include still has its own pending work.
        return this.airInfo.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as this one.
        this.airInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields 0..0 are the included bindings; only a whole-binding change (fieldId 0) counts.
        if (localFieldId < 0 || localFieldId >= 1 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // For localFieldId 0 this ORs in 1L << 0 = 1; starting from 0 the flag becomes 1, and
            // from 2 it becomes 3.
            this.mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The flag is cleared before the include runs, so an include change raised during its
        // rebind sets bit 0 again and stays pending.
        ViewDataBinding.executeBindingsOn(this.airInfo);
    }
}
