/*
 * Gives the activity_weather_detail layout a typed handle: twenty-two plain views plus airInfo,
 * the binding of an included widget_air_quality layout. The constructor stores whatever the
 * subclass located, in a fixed parameter order, and the static bind and inflate factories route
 * through the deprecated component-taking overloads to ViewDataBinding. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). Callers reach views inside the included
 * layout through airInfo rather than through fields here.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/**
 * Binding for activity_weather_detail; airInfo is a nested binding from an include.
 */
public abstract class ActivityWeatherDetailBinding extends ViewDataBinding {
    /**
     * Kept as a plain View, so callers see only View methods unless they cast.
     */
    @NonNull
    public final View adContainer;
    /**
     * Rebinds, invalidation and lifecycle owner on this binding are forwarded to airInfo by
     * ActivityWeatherDetailBindingImpl.
     */
    @NonNull
    public final WidgetAirQualityBinding airInfo;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivQuality;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final LinearLayout llAdContent;
    @NonNull
    public final LinearLayout llNoticeDetail;
    /**
     * Declared with the fully qualified custom type, so the layout must hold a view of exactly
     * that class or a subclass at this id.
     */
    @NonNull
    public final com.jallenia.weather.weight.LifeLineChartView llcvDetail;
    @NonNull
    public final RelativeLayout rlNotice;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvFeelTemperature;
    @NonNull
    public final TextView tvLight;
    @NonNull
    public final TextView tvNotice;
    @NonNull
    public final TextView tvNoticeDes;
    @NonNull
    public final TextView tvNoticeWeather;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final TextView tvPressure;
    @NonNull
    public final TextView tvQuality;
    @NonNull
    public final TextView tvTemperature;
    @NonNull
    public final TextView tvVisibility;
    @NonNull
    public final TextView tvWet;
    @NonNull
    public final TextView tvWind;
    @NonNull
    public final TextView tvWindLevel;

    /**
     * The included binding arrives second, between adContainer and ivBack, because parameters
     * follow field name order; localFieldCount tells ViewDataBinding how many observed fields the
     * subclass registers, which is 1 for the include.
     */
    protected ActivityWeatherDetailBinding(Object bindingComponent, View root, int localFieldCount, View adContainer, WidgetAirQualityBinding airInfo, ImageView ivBack, ImageView ivQuality, ImageView ivStatus, LinearLayout llAdContent, LinearLayout llNoticeDetail, com.jallenia.weather.weight.LifeLineChartView llcvDetail, RelativeLayout rlNotice, TextView tvDesc, TextView tvFeelTemperature, TextView tvLight, TextView tvNotice, TextView tvNoticeDes, TextView tvNoticeWeather, TextView tvPosition, TextView tvPressure, TextView tvQuality, TextView tvTemperature, TextView tvVisibility, TextView tvWet, TextView tvWind, TextView tvWindLevel) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.airInfo = airInfo;
        this.ivBack = ivBack;
        this.ivQuality = ivQuality;
        this.ivStatus = ivStatus;
        this.llAdContent = llAdContent;
        this.llNoticeDetail = llNoticeDetail;
        this.llcvDetail = llcvDetail;
        this.rlNotice = rlNotice;
        this.tvDesc = tvDesc;
        this.tvFeelTemperature = tvFeelTemperature;
        this.tvLight = tvLight;
        this.tvNotice = tvNotice;
        this.tvNoticeDes = tvNoticeDes;
        this.tvNoticeWeather = tvNoticeWeather;
        this.tvPosition = tvPosition;
        this.tvPressure = tvPressure;
        this.tvQuality = tvQuality;
        this.tvTemperature = tvTemperature;
        this.tvVisibility = tvVisibility;
        this.tvWet = tvWet;
        this.tvWind = tvWind;
        this.tvWindLevel = tvWindLevel;
    }

    @Deprecated
    public static ActivityWeatherDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the base binding for this layout id, cast to this type.
        return (ActivityWeatherDetailBinding) bind(component, view, R.layout.activity_weather_detail);
    }

    public static ActivityWeatherDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_weather_detail against root and returns the
        // typed binding, with attachToRoot deciding whether the new view is added to root.
        return ViewDataBinding.<ActivityWeatherDetailBinding>inflateInternal(inflater, R.layout.activity_weather_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching: the view comes back detached.
        return ViewDataBinding.<ActivityWeatherDetailBinding>inflateInternal(inflater, R.layout.activity_weather_detail, null, false, component);
    }

    @NonNull
    public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest path: default component, detached inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
