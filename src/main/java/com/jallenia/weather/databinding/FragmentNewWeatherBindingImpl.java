/*
 * Exposes the views of a weather home layout that has no data variables, so binding comes down to
 * mapping views and tracking one dirty bit. The public constructor walks the inflated tree once
 * with mapBindings, placing each view that has an id in the slot sViewsWithIds gives it. The
 * private constructor then casts those slots into the parent's fields in argument order.
 * Construction ends by requesting a rebind, and executeBindings only clears the flag. Flag access
 * holds the instance lock so invalidateAll, hasPendingBindings and executeBindings see one value
 * across threads.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallenia.weather.R;
import com.jallenia.weather.view.ArchProgressBar;

public class FragmentNewWeatherBindingImpl extends FragmentNewWeatherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so numbering starts
     * at 1 and the top slot, 43, sets the count of 44 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set so the binding reads as pending during construction; invalidateAll
     * then narrows it to bit 0, the only flag used.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order must match the private constructor's super arguments: btn_life0 goes to
        // bindings[1], the first view argument, and so on through tv_weather_today in
        // bindings[43].
        sViewsWithIds.put(R.id.btn_life0, 1);
        sViewsWithIds.put(R.id.btn_life1, 2);
        sViewsWithIds.put(R.id.btn_life2, 3);
        sViewsWithIds.put(R.id.btn_life3, 4);
        sViewsWithIds.put(R.id.btn_life4, 5);
        sViewsWithIds.put(R.id.btn_life5, 6);
        sViewsWithIds.put(R.id.btn_life6, 7);
        sViewsWithIds.put(R.id.btn_life7, 8);
        sViewsWithIds.put(R.id.cl_root, 9);
        sViewsWithIds.put(R.id.fl_ad, 10);
        // This slot is cast to LottieAnimationView in the constructor, so the layout must declare
        // that type or construction throws ClassCastException.
        sViewsWithIds.put(R.id.iv_bg_top, 11);
        sViewsWithIds.put(R.id.iv_bg_top_img, 12);
        sViewsWithIds.put(R.id.iv_icon_next, 13);
        sViewsWithIds.put(R.id.iv_icon_today, 14);
        sViewsWithIds.put(R.id.iv_smart_lot, 15);
        sViewsWithIds.put(R.id.ll_home_listen, 16);
        sViewsWithIds.put(R.id.ll_location, 17);
        sViewsWithIds.put(R.id.progressbar, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
        sViewsWithIds.put(R.id.rl_top, 20);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 21);
        sViewsWithIds.put(R.id.tv_air_desc, 22);
        sViewsWithIds.put(R.id.tv_des, 23);
        sViewsWithIds.put(R.id.tv_home_dressing, 24);
        sViewsWithIds.put(R.id.tv_home_listen, 25);
        sViewsWithIds.put(R.id.tv_life2_1, 26);
        sViewsWithIds.put(R.id.tv_life2_2, 27);
        sViewsWithIds.put(R.id.tv_life2_3, 28);
        sViewsWithIds.put(R.id.tv_life2_4, 29);
        sViewsWithIds.put(R.id.tv_life2_5, 30);
        sViewsWithIds.put(R.id.tv_life2_6, 31);
        sViewsWithIds.put(R.id.tv_life2_7, 32);
        sViewsWithIds.put(R.id.tv_listen_humidity, 33);
        sViewsWithIds.put(R.id.tv_listen_temp_body, 34);
        sViewsWithIds.put(R.id.tv_listen_wind, 35);
        sViewsWithIds.put(R.id.tv_listen_wind_level, 36);
        sViewsWithIds.put(R.id.tv_pb, 37);
        sViewsWithIds.put(R.id.tv_position, 38);
        sViewsWithIds.put(R.id.tv_temperature_next, 39);
        sViewsWithIds.put(R.id.tv_temperature_section, 40);
        sViewsWithIds.put(R.id.tv_tgwd, 41);
        sViewsWithIds.put(R.id.tv_weather_next, 42);
        sViewsWithIds.put(R.id.tv_weather_today, 43);
    }

    public FragmentNewWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private FragmentNewWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed; a cast that does not match the
        // layout's view class throws ClassCastException here.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8], (ConstraintLayout) bindings[9], (FrameLayout) bindings[10], (com.airbnb.lottie.LottieAnimationView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[15], (View) bindings[16], (LinearLayout) bindings[17], (ArchProgressBar) bindings[18], (RecyclerView) bindings[19], (RelativeLayout) bindings[20], (SwipeRefreshLayout) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[28], (TextView) bindings[29], (TextView) bindings[30], (TextView) bindings[31], (TextView) bindings[32], (TextView) bindings[33], (TextView) bindings[34], (TextView) bindings[35], (TextView) bindings[36], (TextView) bindings[37], (TextView) bindings[38], (TextView) bindings[39], (TextView) bindings[40], (TextView) bindings[41], (TextView) bindings[42], (TextView) bindings[43]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding(root) returns this
        // instance.
        setRootTag(root);
        // Runs last so the first scheduled executeBindings sees every field assigned.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id though nothing is stored, so no variable is ever reported as
        // unknown.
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
            // Clearing the flag is the whole binding pass; there are no expressions to apply.
            this.mDirtyFlags = 0L;
        }
    }
}
