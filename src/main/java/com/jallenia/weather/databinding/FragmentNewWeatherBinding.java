/*
 * Carries typed, non-null references to forty-three views of fragment_new_weather and offers
 * static bind and inflate entry points that return them. The views range from plain Views and
 * TextViews to a SwipeRefreshLayout, a RecyclerView, a LottieAnimationView and the app's
 * ArchProgressBar. Each entry point ends in a ViewDataBinding helper keyed by this layout id,
 * which constructs the concrete subclass and passes the views into the protected constructor.
 * Forms without a component use DataBindingUtil's default, and the forms that take one are
 * deprecated.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jallenia.weather.R;
import com.jallenia.weather.view.ArchProgressBar;

/**
 * Binding for fragment_new_weather.
 */
public abstract class FragmentNewWeatherBinding extends ViewDataBinding {
    /**
     * btnLife0 to btnLife7 are typed only as View, as is llHomeListen, so callers must cast them
     * before using subclass methods.
     */
    @NonNull
    public final View btnLife0;
    @NonNull
    public final View btnLife1;
    @NonNull
    public final View btnLife2;
    @NonNull
    public final View btnLife3;
    @NonNull
    public final View btnLife4;
    @NonNull
    public final View btnLife5;
    @NonNull
    public final View btnLife6;
    @NonNull
    public final View btnLife7;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final FrameLayout flAd;
    /**
     * Typed as LottieAnimationView rather than ImageView, so code reaching it through this field
     * gets the animation API; ivBgTopImg below is a separate ImageView.
     */
    @NonNull
    public final LottieAnimationView ivBgTop;
    @NonNull
    public final ImageView ivBgTopImg;
    @NonNull
    public final ImageView ivIconNext;
    @NonNull
    public final ImageView ivIconToday;
    @NonNull
    public final ImageView ivSmartLot;
    @NonNull
    public final View llHomeListen;
    @NonNull
    public final LinearLayout llLocation;
    /**
     * Typed as the app's ArchProgressBar, so whatever builds this binding must supply a view of
     * that class.
     */
    @NonNull
    public final ArchProgressBar progressbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvAirDesc;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvHomeDressing;
    @NonNull
    public final TextView tvHomeListen;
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
    public final TextView tvListenHumidity;
    @NonNull
    public final TextView tvListenTempBody;
    @NonNull
    public final TextView tvListenWind;
    @NonNull
    public final TextView tvListenWindLevel;
    @NonNull
    public final TextView tvPb;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final TextView tvTemperatureNext;
    @NonNull
    public final TextView tvTemperatureSection;
    @NonNull
    public final TextView tvTgwd;
    @NonNull
    public final TextView tvWeatherNext;
    @NonNull
    public final TextView tvWeatherToday;

    /**
     * After localFieldCount come forty-three views. Long runs of same-typed parameters, such as
     * the eight leading Views and the twenty-two trailing TextViews, let a misordered call compile
     * while fields point at the wrong views, so subclasses must follow this order exactly.
     */
    protected FragmentNewWeatherBinding(Object bindingComponent, View root, int localFieldCount, View btnLife0, View btnLife1, View btnLife2, View btnLife3, View btnLife4, View btnLife5, View btnLife6, View btnLife7, ConstraintLayout clRoot, FrameLayout flAd, LottieAnimationView ivBgTop, ImageView ivBgTopImg, ImageView ivIconNext, ImageView ivIconToday, ImageView ivSmartLot, View llHomeListen, LinearLayout llLocation, ArchProgressBar progressbar, RecyclerView recyclerView, RelativeLayout rlTop, SwipeRefreshLayout swipeRefreshLayout, TextView tvAirDesc, TextView tvDes, TextView tvHomeDressing, TextView tvHomeListen, TextView tvLife21, TextView tvLife22, TextView tvLife23, TextView tvLife24, TextView tvLife25, TextView tvLife26, TextView tvLife27, TextView tvListenHumidity, TextView tvListenTempBody, TextView tvListenWind, TextView tvListenWindLevel, TextView tvPb, TextView tvPosition, TextView tvTemperatureNext, TextView tvTemperatureSection, TextView tvTgwd, TextView tvWeatherNext, TextView tvWeatherToday) {
        // localFieldCount is passed to ViewDataBinding, which sizes its tracking of observed
        // fields by it.
        super(bindingComponent, root, localFieldCount);
        this.btnLife0 = btnLife0;
        this.btnLife1 = btnLife1;
        this.btnLife2 = btnLife2;
        this.btnLife3 = btnLife3;
        this.btnLife4 = btnLife4;
        this.btnLife5 = btnLife5;
        this.btnLife6 = btnLife6;
        this.btnLife7 = btnLife7;
        this.clRoot = clRoot;
        this.flAd = flAd;
        this.ivBgTop = ivBgTop;
        this.ivBgTopImg = ivBgTopImg;
        this.ivIconNext = ivIconNext;
        this.ivIconToday = ivIconToday;
        this.ivSmartLot = ivSmartLot;
        this.llHomeListen = llHomeListen;
        this.llLocation = llLocation;
        this.progressbar = progressbar;
        this.recyclerView = recyclerView;
        this.rlTop = rlTop;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvAirDesc = tvAirDesc;
        this.tvDes = tvDes;
        this.tvHomeDressing = tvHomeDressing;
        this.tvHomeListen = tvHomeListen;
        this.tvLife21 = tvLife21;
        this.tvLife22 = tvLife22;
        this.tvLife23 = tvLife23;
        this.tvLife24 = tvLife24;
        this.tvLife25 = tvLife25;
        this.tvLife26 = tvLife26;
        this.tvLife27 = tvLife27;
        this.tvListenHumidity = tvListenHumidity;
        this.tvListenTempBody = tvListenTempBody;
        this.tvListenWind = tvListenWind;
        this.tvListenWindLevel = tvListenWindLevel;
        this.tvPb = tvPb;
        this.tvPosition = tvPosition;
        this.tvTemperatureNext = tvTemperatureNext;
        this.tvTemperatureSection = tvTemperatureSection;
        this.tvTgwd = tvTgwd;
        this.tvWeatherNext = tvWeatherNext;
        this.tvWeatherToday = tvWeatherToday;
    }

    @Deprecated
    public static FragmentNewWeatherBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks ViewDataBinding.bind for the binding of this layout id on an existing view and
        // narrows the result to this type.
        return (FragmentNewWeatherBinding) bind(component, view, R.layout.fragment_new_weather);
    }

    public static FragmentNewWeatherBinding bind(@NonNull View view) {
        // This is the non-deprecated bind, and it supplies the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_new_weather and binds the result; root supplies the layout params and
        // also becomes the parent when attachToRoot is true.
        return ViewDataBinding.<FragmentNewWeatherBinding>inflateInternal(inflater, R.layout.fragment_new_weather, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the root view is returned detached and LayoutInflater ignores the
        // layout params on its XML root.
        return ViewDataBinding.<FragmentNewWeatherBinding>inflateInternal(inflater, R.layout.fragment_new_weather, null, false, component);
    }

    @NonNull
    public static FragmentNewWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the preferred one-argument inflate, and the caller attaches the returned root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
