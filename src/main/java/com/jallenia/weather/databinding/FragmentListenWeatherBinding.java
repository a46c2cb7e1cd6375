/*
 * Exposes typed, non-null references to the views of fragment_listen_weather (an ad FrameLayout,
 * one ImageView and eleven TextViews) and provides static factories that inflate or bind that
 * layout. Every factory reaches a ViewDataBinding helper keyed by this layout id, which builds the
 * concrete subclass and fills the fields through the protected constructor. Forms without a
 * component use DataBindingUtil's default one, and the forms that take a component are deprecated.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/**
 * Binding for fragment_listen_weather.
 */
public abstract class FragmentListenWeatherBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flAd;
    @NonNull
    public final ImageView ivListenWeather;
    @NonNull
    public final TextView tvListenHumidity;
    @NonNull
    public final TextView tvListenPosition;
    @NonNull
    public final TextView tvListenTempBody;
    @NonNull
    public final TextView tvListenTempNow;
    @NonNull
    public final TextView tvListenTemperature;
    @NonNull
    public final TextView tvListenTemperatureDiff;
    @NonNull
    public final TextView tvListenWind;
    @NonNull
    public final TextView tvListenWindLevel;
    @NonNull
    public final TextView tvSunEnd;
    @NonNull
    public final TextView tvSunStart;
    @NonNull
    public final TextView tvTitle;

    /**
     * The fields are final and set only here, so a binding always points at the views of the tree
     * it was built from. Eleven TextView parameters in a row mean a misordered call still
     * compiles, so subclasses must keep this order exactly.
     */
    protected FragmentListenWeatherBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flAd, ImageView ivListenWeather, TextView tvListenHumidity, TextView tvListenPosition, TextView tvListenTempBody, TextView tvListenTempNow, TextView tvListenTemperature, TextView tvListenTemperatureDiff, TextView tvListenWind, TextView tvListenWindLevel, TextView tvSunEnd, TextView tvSunStart, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.flAd = flAd;
        this.ivListenWeather = ivListenWeather;
        this.tvListenHumidity = tvListenHumidity;
        this.tvListenPosition = tvListenPosition;
        this.tvListenTempBody = tvListenTempBody;
        this.tvListenTempNow = tvListenTempNow;
        this.tvListenTemperature = tvListenTemperature;
        this.tvListenTemperatureDiff = tvListenTemperatureDiff;
        this.tvListenWind = tvListenWind;
        this.tvListenWindLevel = tvListenWindLevel;
        this.tvSunEnd = tvSunEnd;
        this.tvSunStart = tvSunStart;
        this.tvTitle = tvTitle;
    }

    @Deprecated
    public static FragmentListenWeatherBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows whatever ViewDataBinding.bind returns for this layout id to this type.
        return (FragmentListenWeatherBinding) bind(component, view, R.layout.fragment_listen_weather);
    }

    public static FragmentListenWeatherBinding bind(@NonNull View view) {
        // This is the non-deprecated bind form, which fills in the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentListenWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Even when attachToRoot is false, root is still used to build the layout params of the
        // XML root; the view is just not added to it.
        return ViewDataBinding.<FragmentListenWeatherBinding>inflateInternal(inflater, R.layout.fragment_listen_weather, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentListenWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentListenWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view stays detached and its XML layout params are not
        // applied.
        return ViewDataBinding.<FragmentListenWeatherBinding>inflateInternal(inflater, R.layout.fragment_listen_weather, null, false, component);
    }

    @NonNull
    public static FragmentListenWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the preferred single-argument inflate, and the caller adds the returned root
        // view to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
