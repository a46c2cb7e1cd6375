/*
 * Gives the activity_weather_line layout a typed handle to its single FrameLayout, the only field,
 * which the constructor stores. Static bind wraps an already inflated view and static inflate
 * creates one from R.layout.activity_weather_line; the overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that call
 * ViewDataBinding.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/**
 * Binding for activity_weather_line.
 */
public abstract class ActivityWeatherLineBinding extends ViewDataBinding {
    /**
     * A FrameLayout, so callers can add child views or place content into it at runtime.
     */
    @NonNull
    public final FrameLayout container;

    /**
     * localFieldCount goes to ViewDataBinding; container is stored as passed by the subclass.
     */
    protected ActivityWeatherLineBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    @Deprecated
    public static ActivityWeatherLineBinding bind(@NonNull View view, @Nullable Object component) {
        // The base call returns ViewDataBinding for this layout id, so the result is cast.
        return (ActivityWeatherLineBinding) bind(component, view, R.layout.activity_weather_line);
    }

    public static ActivityWeatherLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWeatherLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // parameters.
        return ViewDataBinding.<ActivityWeatherLineBinding>inflateInternal(inflater, R.layout.activity_weather_line, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWeatherLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWeatherLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the view returns detached.
        return ViewDataBinding.<ActivityWeatherLineBinding>inflateInternal(inflater, R.layout.activity_weather_line, null, false, component);
    }

    @NonNull
    public static ActivityWeatherLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
