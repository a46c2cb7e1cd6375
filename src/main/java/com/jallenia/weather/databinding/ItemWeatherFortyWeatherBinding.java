/*
 * Base type for a weather item layout exposing a ChartView, a container typed as plain View and
 * two TextViews for rain and temperature trends, with bind and inflate factories tied to
 * item_weather_forty_weather. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated variants. Those hand the layout id to
 * ViewDataBinding so the library creates and maps the concrete binding.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;
import com.jallenia.weather.weight.ChartView;

/**
 * Binding for item_weather_forty_weather.
 */
public abstract class ItemWeatherFortyWeatherBinding extends ViewDataBinding {
    @NonNull
    public final ChartView chartView;
    /**
     * Typed as View, so callers can use only View methods on it without a cast, whatever the
     * layout declares.
     */
    @NonNull
    public final View llForty;
    @NonNull
    public final TextView tvRainTrend;
    @NonNull
    public final TextView tvTemperatureTrend;

    /**
     * Stores the four child views handed in by the concrete subclass; localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ItemWeatherFortyWeatherBinding(Object bindingComponent, View root, int localFieldCount, ChartView chartView, View llForty, TextView tvRainTrend, TextView tvTemperatureTrend) {
        super(bindingComponent, root, localFieldCount);
        this.chartView = chartView;
        this.llForty = llForty;
        this.tvRainTrend = tvRainTrend;
        this.tvTemperatureTrend = tvTemperatureTrend;
    }

    @Deprecated
    public static ItemWeatherFortyWeatherBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the matching concrete binding for the view.
        return (ItemWeatherFortyWeatherBinding) bind(component, view, R.layout.item_weather_forty_weather);
    }

    public static ItemWeatherFortyWeatherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWeatherFortyWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWeatherFortyWeatherBinding>inflateInternal(inflater, R.layout.item_weather_forty_weather, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWeatherFortyWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWeatherFortyWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached from any parent, so the root has no parent-derived layout params.
        return ViewDataBinding.<ItemWeatherFortyWeatherBinding>inflateInternal(inflater, R.layout.item_weather_forty_weather, null, false, component);
    }

    @NonNull
    public static ItemWeatherFortyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
