package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/**
 * Binding for fragment_weather_rank.
 */
public abstract class FragmentWeatherRankBinding extends ViewDataBinding {
    @NonNull
    public final View banner;
    @NonNull
    public final FrameLayout flAd;
    @NonNull
    public final LinearLayout llWeatherRank1;
    @NonNull
    public final LinearLayout llWeatherRank2;
    @NonNull
    public final View topBar;

    protected FragmentWeatherRankBinding(Object bindingComponent, View root, int localFieldCount, View banner, FrameLayout flAd, LinearLayout llWeatherRank1, LinearLayout llWeatherRank2, View topBar) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.flAd = flAd;
        this.llWeatherRank1 = llWeatherRank1;
        this.llWeatherRank2 = llWeatherRank2;
        this.topBar = topBar;
    }

    @Deprecated
    public static FragmentWeatherRankBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWeatherRankBinding) bind(component, view, R.layout.fragment_weather_rank);
    }

    public static FragmentWeatherRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWeatherRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWeatherRankBinding>inflateInternal(inflater, R.layout.fragment_weather_rank, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWeatherRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWeatherRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentWeatherRankBinding>inflateInternal(inflater, R.layout.fragment_weather_rank, null, false, component);
    }

    @NonNull
    public static FragmentWeatherRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
