/*
 * Declares the binding type for the fragment_future_15_days_weather layout, with five typed view
 * handles. The concrete subclass casts these views from its bindings array and passes them to the
 * protected constructor. That constructor stores them once in final fields. bind attaches to an
 * existing view, and the inflate overloads create one; the overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;

/**
 * Binding for fragment_future_15_days_weather.
 */
public abstract class FragmentFuture15DaysWeatherBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout adContainer;
    @NonNull
    public final ConstraintLayout clTitleBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvTitle;

    /**
     * localFieldCount is the number of observed objects. The five views arrive already cast, in
     * this parameter order.
     */
    protected FragmentFuture15DaysWeatherBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout adContainer, ConstraintLayout clTitleBar, ImageView ivBack, RecyclerView rvList, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.clTitleBar = clTitleBar;
        this.ivBack = ivBack;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }

    @Deprecated
    public static FragmentFuture15DaysWeatherBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses R.layout.fragment_future_15_days_weather to select the implementation, which keeps
        // the cast valid.
        return (FragmentFuture15DaysWeatherBinding) bind(component, view, R.layout.fragment_future_15_days_weather);
    }

    public static FragmentFuture15DaysWeatherBinding bind(@NonNull View view) {
        // Delegates with the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFuture15DaysWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return ViewDataBinding.<FragmentFuture15DaysWeatherBinding>inflateInternal(inflater, R.layout.fragment_future_15_days_weather, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFuture15DaysWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component-taking overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFuture15DaysWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false attach return a detached view without parent layout parameters.
        return ViewDataBinding.<FragmentFuture15DaysWeatherBinding>inflateInternal(inflater, R.layout.fragment_future_15_days_weather, null, false, component);
    }

    @NonNull
    public static FragmentFuture15DaysWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
