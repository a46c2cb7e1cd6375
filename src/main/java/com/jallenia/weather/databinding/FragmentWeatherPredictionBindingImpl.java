/*
 * Fills the prediction binding's view fields from a 23-slot array and tracks one dirty bit, since
 * the layout declares no variables. mapBindings places the root in slot 0 and each listed id in
 * its sViewsWithIds slot. The private constructor then hands slots 1 to 22 to the parent
 * constructor in order. Any invalidation only schedules a pass whose executeBindings clears the
 * flag.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

public class FragmentWeatherPredictionBindingImpl extends FragmentWeatherPredictionBinding {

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
        // Slots 1 to 22 line up with the parent constructor's arguments from flAd to
        // tvWeatherToday; renumbering an entry without reordering the cast list pairs fields with
        // the wrong views.
        sViewsWithIds.put(R.id.fl_ad, 1);
        sViewsWithIds.put(R.id.iv_icon_next, 2);
        sViewsWithIds.put(R.id.iv_icon_today, 3);
        sViewsWithIds.put(R.id.sl_air, 4);
        sViewsWithIds.put(R.id.sl_all_weather, 5);
        sViewsWithIds.put(R.id.sl_angling, 6);
        sViewsWithIds.put(R.id.sl_cold, 7);
        sViewsWithIds.put(R.id.sl_morning_exercise, 8);
        sViewsWithIds.put(R.id.sl_ultraviolet, 9);
        sViewsWithIds.put(R.id.sl_umbrella, 10);
        sViewsWithIds.put(R.id.tv_home_dressing, 11);
        sViewsWithIds.put(R.id.tv_life2_1, 12);
        sViewsWithIds.put(R.id.tv_life2_2, 13);
        sViewsWithIds.put(R.id.tv_life2_3, 14);
        sViewsWithIds.put(R.id.tv_life2_4, 15);
        sViewsWithIds.put(R.id.tv_life2_5, 16);
        sViewsWithIds.put(R.id.tv_life2_6, 17);
        sViewsWithIds.put(R.id.tv_life2_7, 18);
        sViewsWithIds.put(R.id.tv_temperature_next, 19);
        sViewsWithIds.put(R.id.tv_temperature_section, 20);
        sViewsWithIds.put(R.id.tv_weather_next, 21);
        sViewsWithIds.put(R.id.tv_weather_today, 22);
    }

    public FragmentWeatherPredictionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the 22 listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentWeatherPredictionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The sl_* views in slots 4 to 10 are cast to plain View, so any view class in the layout
        // fits.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9], (View) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding on it returns this
        // instance.
        setRootTag(root);
        // Placed last so the scheduled pass sees every field set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag in use.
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
        // Nothing is observed, so no notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
