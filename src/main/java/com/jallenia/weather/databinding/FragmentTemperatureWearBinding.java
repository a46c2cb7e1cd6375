/*
 * Declares public handles to the views of the temperature-and-wear layout, plus static helpers
 * that inflate that layout or attach to an existing tree. A subclass locates the 35 views and
 * passes them to the protected constructor, which stores each one in its final field. The
 * non-deprecated inflate and bind overloads supply DataBindingUtil's default component and fall
 * through to the deprecated ones. Those pass R.layout.fragment_temperature_wear to inflateInternal
 * or to the inherited bind.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.jallenia.weather.R;
import com.jallenia.weather.view.StatusBarView;

/**
 * Abstract, so instances come back from the static helpers below, all of which name the same
 * layout resource.
 */
public abstract class FragmentTemperatureWearBinding extends ViewDataBinding {

    /**
     * btnLife1 through btnLife7 are separate fields, not an array, so code handling all seven must
     * name each one.
     */
    @NonNull
    public final ShapeLinearLayout btnLife1;

    @NonNull
    public final ShapeLinearLayout btnLife2;

    @NonNull
    public final ShapeLinearLayout btnLife3;

    @NonNull
    public final ShapeLinearLayout btnLife4;

    @NonNull
    public final ShapeLinearLayout btnLife5;

    @NonNull
    public final ShapeLinearLayout btnLife6;

    @NonNull
    public final ShapeLinearLayout btnLife7;

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final ImageView ivIconNext;

    @NonNull
    public final ImageView ivIconToday;

    @NonNull
    public final RelativeLayout rlWeatherNext;

    @NonNull
    public final RelativeLayout rlWeatherToday;

    @NonNull
    public final TextView tvHomeDressing;

    @NonNull
    public final TextView tvLife21;

    @NonNull
    public final TextView tvLife22;

    @NonNull
    public final TextView tvLife23;

    @NonNull
    public final TextView tvLife24;

    @NonNull
    public final TextView tvLife25;

    @NonNull
    public final TextView tvLife26;

    @NonNull
    public final TextView tvLife27;

    @NonNull
    public final TextView tvListenHumidity;

    @NonNull
    public final TextView tvListenTempBody;

    @NonNull
    public final TextView tvListenWind;

    @NonNull
    public final TextView tvListenWindLevel;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvTempUnit;

    @NonNull
    public final TextView tvTemperature;

    @NonNull
    public final TextView tvTemperatureNext;

    @NonNull
    public final TextView tvTemperatureSection;

    @NonNull
    public final TextView tvToday;

    @NonNull
    public final TextView tvTomorrow;

    @NonNull
    public final TextView tvWeatherNext;

    @NonNull
    public final TextView tvWeatherToday;

    /**
     * Typed as the project's StatusBarView, so it offers whatever that class adds on top of View.
     */
    @NonNull
    public final StatusBarView viewBar;

    @NonNull
    public final LinearLayoutCompat viewTop;

    /**
     * Parameters arrive in alphabetical field order and are assigned one to one. A subclass must
     * pass the views in exactly this order, because neighbouring parameters share a type and a
     * swap would compile yet bind the wrong view.
     */
    protected FragmentTemperatureWearBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ShapeLinearLayout btnLife1, ShapeLinearLayout btnLife2,
        ShapeLinearLayout btnLife3, ShapeLinearLayout btnLife4, ShapeLinearLayout btnLife5,
        ShapeLinearLayout btnLife6, ShapeLinearLayout btnLife7, FrameLayout flAd, ImageView ivIconNext,
        ImageView ivIconToday, RelativeLayout rlWeatherNext, RelativeLayout rlWeatherToday,
        TextView tvHomeDressing, TextView tvLife21, TextView tvLife22, TextView tvLife23,
        TextView tvLife24, TextView tvLife25, TextView tvLife26, TextView tvLife27,
        TextView tvListenHumidity, TextView tvListenTempBody, TextView tvListenWind,
        TextView tvListenWindLevel, TextView tvPosition, TextView tvTempUnit,
        TextView tvTemperature, TextView tvTemperatureNext, TextView tvTemperatureSection,
        TextView tvToday, TextView tvTomorrow, TextView tvWeatherNext, TextView tvWeatherToday,
        StatusBarView viewBar, LinearLayoutCompat viewTop) {
        // _localFieldCount goes to ViewDataBinding to size its table of observed fields. The view
        // fields are assigned only after this call, since Java requires the super call to come
        // first.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLife1 = btnLife1;
        this.btnLife2 = btnLife2;
        this.btnLife3 = btnLife3;
        this.btnLife4 = btnLife4;
        this.btnLife5 = btnLife5;
        this.btnLife6 = btnLife6;
        this.btnLife7 = btnLife7;
        this.flAd = flAd;
        this.ivIconNext = ivIconNext;
        this.ivIconToday = ivIconToday;
        this.rlWeatherNext = rlWeatherNext;
        this.rlWeatherToday = rlWeatherToday;
        this.tvHomeDressing = tvHomeDressing;
        this.tvLife21 = tvLife21;
        this.tvLife22 = tvLife22;
        this.tvLife23 = tvLife23;
        this.tvLife24 = tvLife24;
        this.tvLife25 = tvLife25;
        this.tvLife26 = tvLife26;
        this.tvLife27 = tvLife27;
        this.tvListenHumidity = tvListenHumidity;
        this.tvListenTempBody = tvListenTempBody;
        this.tvListenWind = tvListenWind;
        this.tvListenWindLevel = tvListenWindLevel;
        this.tvPosition = tvPosition;
        this.tvTempUnit = tvTempUnit;
        this.tvTemperature = tvTemperature;
        this.tvTemperatureNext = tvTemperatureNext;
        this.tvTemperatureSection = tvTemperatureSection;
        this.tvToday = tvToday;
        this.tvTomorrow = tvTomorrow;
        this.tvWeatherNext = tvWeatherNext;
        this.tvWeatherToday = tvWeatherToday;
        this.viewBar = viewBar;
        this.viewTop = viewTop;
    }

    /**
     * The shortest form: it fetches the default component and inflates with no parent, so the
     * returned root is detached and the caller must add it to a container.
     */
    @NonNull
    public static FragmentTemperatureWearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null. With attachToRoot false, root only supplies layout parameters for the
     * inflated root.
     */
    @NonNull
    public static FragmentTemperatureWearBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTemperatureWearBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the layout and creates the binding together, so the returned
        // object already holds all 35 views.
        return ViewDataBinding.<FragmentTemperatureWearBinding>inflateInternal(inflater, R.layout.fragment_temperature_wear, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTemperatureWearBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentTemperatureWearBinding>inflateInternal(inflater, R.layout.fragment_temperature_wear, null, false, component);
    }

    /**
     * Attaches to a tree already inflated from fragment_temperature_wear instead of creating a new
     * one.
     */
    public static FragmentTemperatureWearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTemperatureWearBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns a general ViewDataBinding, so the result is cast to this
        // type.
        return (FragmentTemperatureWearBinding)bind(component, view, R.layout.fragment_temperature_wear);
    }
}
