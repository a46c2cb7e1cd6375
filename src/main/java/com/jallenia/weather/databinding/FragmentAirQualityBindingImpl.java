/*
 * Implements the air-quality binding for a layout with no variables or observable fields, so
 * binding only tracks a single pending-rebind flag. The constructor has mapBindings collect 34
 * views into an array and passes them to the parent by index in field order. It then clears the
 * root's tag and schedules the first pass, and executeBindings merely resets the flag.
 */
package com.jallenia.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

public class FragmentAirQualityBindingImpl extends FragmentAirQualityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each id its slot in the bindings array, starting at 1 because slot 0 is the root.
        // For instance, R.id.ivBack goes to slot 2, which is cast to ImageView and becomes ivBack.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTitleBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.iv_banner, 4);
        sViewsWithIds.put(R.id.ivRight, 5);
        sViewsWithIds.put(R.id.rl_top_content, 6);
        sViewsWithIds.put(R.id.tv_air_updateTime, 7);
        sViewsWithIds.put(R.id.iv_air_view, 8);
        sViewsWithIds.put(R.id.ll_top_start, 9);
        sViewsWithIds.put(R.id.ll_middl_start, 10);
        sViewsWithIds.put(R.id.ll_top_end, 11);
        sViewsWithIds.put(R.id.ll_middl_end, 12);
        sViewsWithIds.put(R.id.pb, 13);
        sViewsWithIds.put(R.id.tv_air_number, 14);
        sViewsWithIds.put(R.id.tv_air_aqiSuggestDesc, 15);
        sViewsWithIds.put(R.id.tv_air_desc, 16);
        sViewsWithIds.put(R.id.tv_pm25, 17);
        sViewsWithIds.put(R.id.tv_pm10, 18);
        sViewsWithIds.put(R.id.tv_so2, 19);
        sViewsWithIds.put(R.id.tv_no2, 20);
        sViewsWithIds.put(R.id.tv_co, 21);
        sViewsWithIds.put(R.id.tv_o3, 22);
        sViewsWithIds.put(R.id.fl_ad_content, 23);
        sViewsWithIds.put(R.id.ll_hour_select, 24);
        sViewsWithIds.put(R.id.tv_qs, 25);
        sViewsWithIds.put(R.id.iv_wdqs, 26);
        sViewsWithIds.put(R.id.tv_wdqs_unit, 27);
        sViewsWithIds.put(R.id.tv_temperature_trend, 28);
        sViewsWithIds.put(R.id.iv_jyqs, 29);
        sViewsWithIds.put(R.id.tv_jyqs_unit, 30);
        sViewsWithIds.put(R.id.tv_rain_trend, 31);
        sViewsWithIds.put(R.id.ll_all_yb, 32);
        sViewsWithIds.put(R.id.recycle_hour_weather, 33);
    }

    public FragmentAirQualityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 34 slots, the root plus the 33 ids above. A new id needs both a put above and a
        // larger count here, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentAirQualityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks a slot through the id mapping. For example, bindings[23] from
        // R.id.fl_ad_content goes to flAdContent, third in the parent's parameter list, and the
        // root LinearLayout in slot 0 is passed as clRoot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.jallenia.weather.util.CircularProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            );
        // The root is reached through clRoot here, since slot 0 was handed to the parent as that
        // field; its tag is cleared once mapBindings has read it.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 is enough, because hasPendingBindings treats any nonzero value as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it at once.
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
        // No observable fields are registered, since the parent was given a local field count of
        // 0, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply to the views, so a pass just clears the flag, after which
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
