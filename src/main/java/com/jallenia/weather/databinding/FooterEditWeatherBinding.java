/*
 * Abstract typed access to the footer_edit_weather layout, exposing no view fields beyond the root
 * held by the base class. Its bind and inflate overloads resolve the concrete binding through
 * ViewDataBinding with R.layout.footer_edit_weather. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), and the inflater-only forms inflate without a parent.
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
 * Binding for footer_edit_weather.
 */
public abstract class FooterEditWeatherBinding extends ViewDataBinding {

    /**
     * Takes no views, so callers reach the layout only through the root held by the base class.
     */
    protected FooterEditWeatherBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Deprecated
    public static FooterEditWeatherBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding resolved for R.layout.footer_edit_weather to be a
        // FooterEditWeatherBinding.
        return (FooterEditWeatherBinding) bind(component, view, R.layout.footer_edit_weather);
    }

    public static FooterEditWeatherBinding bind(@NonNull View view) {
        // Supplies the default component to the deprecated bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FooterEditWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true; with false, root only shapes how the
        // view is inflated.
        return ViewDataBinding.<FooterEditWeatherBinding>inflateInternal(inflater, R.layout.footer_edit_weather, root, attachToRoot, component);
    }

    @NonNull
    public static FooterEditWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same inflate with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FooterEditWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and no attach, the footer view comes back detached for the caller to
        // add, for example as a list footer.
        return ViewDataBinding.<FooterEditWeatherBinding>inflateInternal(inflater, R.layout.footer_edit_weather, null, false, component);
    }

    @NonNull
    public static FooterEditWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest entry point; it reaches the parentless inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
