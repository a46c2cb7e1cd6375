/*
 * Exposes the six text views of widget_air_quality as final fields. bind() wraps an inflated view,
 * and inflate() builds one from the layout. Each overload without a component passes
 * DataBindingUtil's default one, while the deprecated overloads take it explicitly. The binding
 * itself sets no text on these views.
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

/**
 * Binding for widget_air_quality.
 */
public abstract class WidgetAirQualityBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCo;
    @NonNull
    public final TextView tvNo2;
    @NonNull
    public final TextView tvO3;
    @NonNull
    public final TextView tvPm10;
    @NonNull
    public final TextView tvPm25;
    @NonNull
    public final TextView tvSo2;

    /**
     * The views arrive in the slot order the subclass uses: co, no2, o3, pm10, pm25, so2.
     */
    protected WidgetAirQualityBinding(Object bindingComponent, View root, int localFieldCount, TextView tvCo, TextView tvNo2, TextView tvO3, TextView tvPm10, TextView tvPm25, TextView tvSo2) {
        super(bindingComponent, root, localFieldCount);
        this.tvCo = tvCo;
        this.tvNo2 = tvNo2;
        this.tvO3 = tvO3;
        this.tvPm10 = tvPm10;
        this.tvPm25 = tvPm25;
        this.tvSo2 = tvSo2;
    }

    @Deprecated
    public static WidgetAirQualityBinding bind(@NonNull View view, @Nullable Object component) {
        return (WidgetAirQualityBinding) bind(component, view, R.layout.widget_air_quality);
    }

    public static WidgetAirQualityBinding bind(@NonNull View view) {
        // Calls the deprecated overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WidgetAirQualityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When a parent is given, its layout parameters are applied to the inflated root whether
        // or not the root is attached.
        return ViewDataBinding.<WidgetAirQualityBinding>inflateInternal(inflater, R.layout.widget_air_quality, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetAirQualityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WidgetAirQualityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the root is neither attached nor given its XML layout
        // parameters.
        return ViewDataBinding.<WidgetAirQualityBinding>inflateInternal(inflater, R.layout.widget_air_quality, null, false, component);
    }

    @NonNull
    public static WidgetAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
