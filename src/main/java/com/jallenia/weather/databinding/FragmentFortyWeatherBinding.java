/*
 * Declares the typed view handles for the fragment_forty_weather layout, including the app's own
 * ChartView, CuteIndicator and MyViewPager types. A NestedScrollView is exposed as shareView. The
 * static bind and inflate factories return the concrete subclass chosen by the layout id, and that
 * subclass fills all ten final fields through the protected constructor. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent().
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;
import com.jallenia.weather.view.CuteIndicator;
import com.jallenia.weather.view.MyViewPager;
import com.jallenia.weather.weight.ChartView;

/**
 * Binding for fragment_forty_weather.
 */
public abstract class FragmentFortyWeatherBinding extends ViewDataBinding {
    @NonNull
    public final ChartView chartView;
    @NonNull
    public final ConstraintLayout clTitleBar;
    @NonNull
    public final CuteIndicator indicatorFortyView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final LinearLayout llAdContent;
    @NonNull
    public final MyViewPager myViewPager;
    @NonNull
    public final NestedScrollView shareView;
    @NonNull
    public final TextView tvFortyTempDay;
    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass passes all ten views already cast from its bindings array, in this parameter
     * order. Each view is stored once and never reassigned.
     */
    protected FragmentFortyWeatherBinding(Object bindingComponent, View root, int localFieldCount, ChartView chartView, ConstraintLayout clTitleBar, CuteIndicator indicatorFortyView, ImageView ivBack, ImageView ivRight, LinearLayout llAdContent, MyViewPager myViewPager, NestedScrollView shareView, TextView tvFortyTempDay, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.chartView = chartView;
        this.clTitleBar = clTitleBar;
        this.indicatorFortyView = indicatorFortyView;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.llAdContent = llAdContent;
        this.myViewPager = myViewPager;
        this.shareView = shareView;
        this.tvFortyTempDay = tvFortyTempDay;
        this.tvTitle = tvTitle;
    }

    @Deprecated
    public static FragmentFortyWeatherBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up with R.layout.fragment_forty_weather; the cast relies on that id
        // mapping to this class's implementation.
        return (FragmentFortyWeatherBinding) bind(component, view, R.layout.fragment_forty_weather);
    }

    public static FragmentFortyWeatherBinding bind(@NonNull View view) {
        // Forwards with the process-wide default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFortyWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root contributes only layout parameters; with a null root, it
        // contributes neither.
        return ViewDataBinding.<FragmentFortyWeatherBinding>inflateInternal(inflater, R.layout.fragment_forty_weather, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFortyWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFortyWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Returns a view with no parent; the caller must add it before it is laid out.
        return ViewDataBinding.<FragmentFortyWeatherBinding>inflateInternal(inflater, R.layout.fragment_forty_weather, null, false, component);
    }

    @NonNull
    public static FragmentFortyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
