/*
 * Declares the typed view handles for the weather prediction layout and the static entry points
 * that produce them. Each public field is final and set once by the constructor to a view from the
 * inflated tree. The bind methods wrap a view that is already inflated, while the inflate methods
 * build the hierarchy first. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which do the work.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/**
 * Binding for fragment_weather_prediction.
 */
public abstract class FragmentWeatherPredictionBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flAd;
    @NonNull
    public final ImageView ivIconNext;
    @NonNull
    public final ImageView ivIconToday;
    /**
     * The seven sl* handles are typed as plain View, so callers cast them to whatever class the
     * layout declares.
     */
    @NonNull
    public final View slAir;
    @NonNull
    public final View slAllWeather;
    @NonNull
    public final View slAngling;
    @NonNull
    public final View slCold;
    @NonNull
    public final View slMorningExercise;
    @NonNull
    public final View slUltraviolet;
    @NonNull
    public final View slUmbrella;
    @NonNull
    public final TextView tvHomeDressing;
    /**
     * tvLife21 to tvLife27 hold the views whose ids are tv_life2_1 to tv_life2_7.
     */
    @NonNull
    public final TextView tvLife21;
    @NonNull
    public final TextView tvLife22;
    @NonNull
    public final TextView tvLife23;
    @NonNull
    public final TextView tvLife24;
    @NonNull
    public final TextView tvLife25;
    @NonNull
    public final TextView tvLife26;
    @NonNull
    public final TextView tvLife27;
    @NonNull
    public final TextView tvTemperatureNext;
    @NonNull
    public final TextView tvTemperatureSection;
    @NonNull
    public final TextView tvWeatherNext;
    @NonNull
    public final TextView tvWeatherToday;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its observed-field slots from
     * it; the views are assigned positionally, so callers must pass them in declaration order.
     */
    protected FragmentWeatherPredictionBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flAd, ImageView ivIconNext, ImageView ivIconToday, View slAir, View slAllWeather, View slAngling, View slCold, View slMorningExercise, View slUltraviolet, View slUmbrella, TextView tvHomeDressing, TextView tvLife21, TextView tvLife22, TextView tvLife23, TextView tvLife24, TextView tvLife25, TextView tvLife26, TextView tvLife27, TextView tvTemperatureNext, TextView tvTemperatureSection, TextView tvWeatherNext, TextView tvWeatherToday) {
        super(bindingComponent, root, localFieldCount);
        this.flAd = flAd;
        this.ivIconNext = ivIconNext;
        this.ivIconToday = ivIconToday;
        this.slAir = slAir;
        this.slAllWeather = slAllWeather;
        this.slAngling = slAngling;
        this.slCold = slCold;
        this.slMorningExercise = slMorningExercise;
        this.slUltraviolet = slUltraviolet;
        this.slUmbrella = slUmbrella;
        this.tvHomeDressing = tvHomeDressing;
        this.tvLife21 = tvLife21;
        this.tvLife22 = tvLife22;
        this.tvLife23 = tvLife23;
        this.tvLife24 = tvLife24;
        this.tvLife25 = tvLife25;
        this.tvLife26 = tvLife26;
        this.tvLife27 = tvLife27;
        this.tvTemperatureNext = tvTemperatureNext;
        this.tvTemperatureSection = tvTemperatureSection;
        this.tvWeatherNext = tvWeatherNext;
        this.tvWeatherToday = tvWeatherToday;
    }

    @Deprecated
    public static FragmentWeatherPredictionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_weather_prediction, since
        // DataBindingUtil picks the binding class from that layout id.
        return (FragmentWeatherPredictionBinding) bind(component, view, R.layout.fragment_weather_prediction);
    }

    public static FragmentWeatherPredictionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWeatherPredictionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated root view; with attachToRoot true the new
        // view is also added to root.
        return ViewDataBinding.<FragmentWeatherPredictionBinding>inflateInternal(inflater, R.layout.fragment_weather_prediction, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWeatherPredictionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWeatherPredictionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root means the layout root's layout_* attributes are not applied; the caller adds
        // the returned view to a parent itself.
        return ViewDataBinding.<FragmentWeatherPredictionBinding>inflateInternal(inflater, R.layout.fragment_weather_prediction, null, false, component);
    }

    @NonNull
    public static FragmentWeatherPredictionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
