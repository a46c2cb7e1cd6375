/*
 * Gives typed access to the three id'd views of item_weather_news and the ways to obtain them.
 * bind() wraps a view that was already inflated; inflate() builds the views from the layout
 * resource. Overloads without a component pass DataBindingUtil's default one, while the deprecated
 * overloads take it explicitly. The fields are final and set once in the constructor.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/**
 * Binding for item_weather_news.
 */
public abstract class ItemWeatherNewsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout news;
    @NonNull
    public final TextView tvLow;
    @NonNull
    public final TextView tvRaise;

    /**
     * localFieldCount is the number of observed fields the subclass tracks; the views arrive
     * already found by id.
     */
    protected ItemWeatherNewsBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout news, TextView tvLow, TextView tvRaise) {
        super(bindingComponent, root, localFieldCount);
        this.news = news;
        this.tvLow = tvLow;
        this.tvRaise = tvRaise;
    }

    @Deprecated
    public static ItemWeatherNewsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemWeatherNewsBinding) bind(component, view, R.layout.item_weather_news);
    }

    public static ItemWeatherNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWeatherNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When a parent is given, the root's layout parameters are generated from it even if
        // attachToRoot is false.
        return ViewDataBinding.<ItemWeatherNewsBinding>inflateInternal(inflater, R.layout.item_weather_news, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWeatherNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWeatherNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the root's XML layout parameters are not applied,
        // and the caller must add the root to a parent itself.
        return ViewDataBinding.<ItemWeatherNewsBinding>inflateInternal(inflater, R.layout.item_weather_news, null, false, component);
    }

    @NonNull
    public static ItemWeatherNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
