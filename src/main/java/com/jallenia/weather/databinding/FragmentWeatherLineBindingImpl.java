/*
 * Binds a layout that embeds two child bindings, fortyInfo and lifeInfo, alongside plain views,
 * and keeps the children in step with the parent. Mapping fills a 21-slot array where slots 1 and
 * 2 hold the child bindings and slots 3 to 20 hold the views that have ids. The parent forwards
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings to both children. A
 * whole-binding change in either child sets that child's bit in mDirtyFlags.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;

/**
 * No variables: setVariable accepts anything, and executeBindings only clears the dirty flag and runs the included bindings.
 */
public class FragmentWeatherLineBindingImpl extends FragmentWeatherLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bits 0 and 1 mark a change in fortyInfo or lifeInfo; bit 2 (value 4) is the invalidate-all
     * flag.
     */
    private long mDirtyFlags = -1L;

    static {
        // The size 21 matches the mapBindings count; setIncludes(0, ...) places both included
        // layouts under the root in slot 0, binding item_weather_forty_weather into slot 1 and
        // widget_life_quality into slot 2, paired by position across the three arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"item_weather_forty_weather", "widget_life_quality"}, new int[]{1, 2}, new int[]{R.layout.item_weather_forty_weather, R.layout.widget_life_quality});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_ad_content, 3);
        sViewsWithIds.put(R.id.ll_ad_content2, 4);
        sViewsWithIds.put(R.id.ll_container, 5);
        sViewsWithIds.put(R.id.ll_future, 6);
        sViewsWithIds.put(R.id.recycle_date, 7);
        sViewsWithIds.put(R.id.recycle_line_weather, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.tv_air, 10);
        sViewsWithIds.put(R.id.tv_light, 11);
        sViewsWithIds.put(R.id.tv_position, 12);
        sViewsWithIds.put(R.id.tv_pressure, 13);
        sViewsWithIds.put(R.id.tv_status, 14);
        sViewsWithIds.put(R.id.tv_sun, 15);
        sViewsWithIds.put(R.id.tv_temperature, 16);
        sViewsWithIds.put(R.id.tv_visibility, 17);
        sViewsWithIds.put(R.id.tv_wet, 18);
        sViewsWithIds.put(R.id.tv_wind, 19);
        sViewsWithIds.put(R.id.tv_wind_level, 20);
    }

    public FragmentWeatherLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentWeatherLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 gives one observable slot per included binding, matching the range
        // onFieldChange accepts.
        super(bindingComponent, root, 2, (ItemWeatherFortyWeatherBinding) bindings[1], (WidgetLifeQualityBinding) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (RecyclerView) bindings[7], (RecyclerView) bindings[8], (NestedScrollView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20]);
        // setContainedBinding and the invalidateAll below both use fortyInfo and lifeInfo, so they
        // must be non-null here; a null child throws NullPointerException.
        setContainedBinding(this.fortyInfo);
        setContainedBinding(this.lifeInfo);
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
            this.mDirtyFlags = 4L;
        }
        this.fortyInfo.invalidateAll();
        this.lifeInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With the parent clean, work can still be pending in either child, so both are checked.
        return this.fortyInfo.hasPendingBindings() || this.lifeInfo.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the children observe lifecycle-aware data under the same
        // owner as the parent.
        this.fortyInfo.setLifecycleOwner(lifecycleOwner);
        this.lifeInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields 0..1 are the included bindings; only a whole-binding change (fieldId 0) counts.
        if (localFieldId < 0 || localFieldId >= 2 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Example: lifeInfo (field 1) reporting fieldId 0 ORs in 1 << 1 = 2, and returning
            // true makes the parent schedule a rebind.
            this.mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Own flags are cleared first, then each child runs its pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(this.fortyInfo);
        ViewDataBinding.executeBindingsOn(this.lifeInfo);
    }
}
