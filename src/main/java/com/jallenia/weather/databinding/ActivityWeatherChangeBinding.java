package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/**
 * Binding for activity_weather_change.
 */
public abstract class ActivityWeatherChangeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final View titleBar;
    @NonNull
    public final View tvTitle;

    protected ActivityWeatherChangeBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, View titleBar, View tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
    }

    @Deprecated
    public static ActivityWeatherChangeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWeatherChangeBinding) bind(component, view, R.layout.activity_weather_change);
    }

    public static ActivityWeatherChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWeatherChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWeatherChangeBinding>inflateInternal(inflater, R.layout.activity_weather_change, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWeatherChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWeatherChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityWeatherChangeBinding>inflateInternal(inflater, R.layout.activity_weather_change, null, false, component);
    }

    @NonNull
    public static ActivityWeatherChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
