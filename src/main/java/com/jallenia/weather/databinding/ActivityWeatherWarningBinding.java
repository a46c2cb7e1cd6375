/*
 * Abstract binding type for the activity_weather_warning layout, holding no view fields and
 * offering only static factories. Each bind and inflate overload that omits a component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to a component-taking form. That form hands
 * this layout's id to ViewDataBinding so the library builds the concrete subclass.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/**
 * Binding for activity_weather_warning.
 */
public abstract class ActivityWeatherWarningBinding extends ViewDataBinding {

    protected ActivityWeatherWarningBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Deprecated
    public static ActivityWeatherWarningBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id, not the view, selects which binding is created, so the view passed here
        // should be the root of an activity_weather_warning inflation.
        return (ActivityWeatherWarningBinding) bind(component, view, R.layout.activity_weather_warning);
    }

    public static ActivityWeatherWarningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWeatherWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWeatherWarningBinding>inflateInternal(inflater, R.layout.activity_weather_warning, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWeatherWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWeatherWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root gets no layout params
        // from a parent and is returned unattached.
        return ViewDataBinding.<ActivityWeatherWarningBinding>inflateInternal(inflater, R.layout.activity_weather_warning, null, false, component);
    }

    @NonNull
    public static ActivityWeatherWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
