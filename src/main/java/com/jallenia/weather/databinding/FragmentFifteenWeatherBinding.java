/*
 * Declares the binding type for the fragment_fifteen_weather layout, with two view handles: a
 * RecyclerView and a TextView. Instances come from bind on an already inflated view or from the
 * inflate overloads. The subclass supplies both views through the protected constructor. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the variants that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;

/**
 * Binding for fragment_fifteen_weather.
 */
public abstract class FragmentFifteenWeatherBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcvView;
    @NonNull
    public final TextView tvTitle;

    /**
     * Both views are cast by the subclass from bindings slots 1 and 2 before they reach this
     * constructor.
     */
    protected FragmentFifteenWeatherBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rcvView, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.rcvView = rcvView;
        this.tvTitle = tvTitle;
    }

    @Deprecated
    public static FragmentFifteenWeatherBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which implementation the library returns, so the cast matches.
        return (FragmentFifteenWeatherBinding) bind(component, view, R.layout.fragment_fifteen_weather);
    }

    public static FragmentFifteenWeatherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFifteenWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root is attached to the parent only when attachToRoot is true.
        return ViewDataBinding.<FragmentFifteenWeatherBinding>inflateInternal(inflater, R.layout.fragment_fifteen_weather, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFifteenWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFifteenWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Creates the view detached, with no parent layout parameters.
        return ViewDataBinding.<FragmentFifteenWeatherBinding>inflateInternal(inflater, R.layout.fragment_fifteen_weather, null, false, component);
    }

    @NonNull
    public static FragmentFifteenWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
