/*
 * Holds typed, non-null references to the views of fragment_home_container and offers static bind
 * and inflate entry points that produce them. Each entry point ends in a ViewDataBinding helper
 * tied to that layout id, which creates the concrete subclass and passes the views into the
 * protected constructor. Overloads without a component argument fill it in with DataBindingUtil's
 * default component. The overloads that take one are marked deprecated, so callers are expected to
 * use the shorter forms.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jallenia.weather.R;

/**
 * Binding for fragment_home_container.
 */
public abstract class FragmentHomeContainerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnMore;
    @NonNull
    public final ViewPager2 homeContainerVp;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivPosition;
    @NonNull
    public final LinearLayout llLocation;
    @NonNull
    public final LinearLayout llPoint;
    /**
     * Typed only as View, so callers must cast it to reach any subclass methods; slTemperature
     * below is the same.
     */
    @NonNull
    public final View rlTemperatureSun;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final View slTemperature;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvHomeTemperatureRange;
    @NonNull
    public final TextView tvLocationStatus;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final TextView tvTemperature;

    /**
     * Subclasses must pass views in exactly this parameter order: several neighbours share a type,
     * such as the five trailing TextViews, so a swapped pair would still compile and point a field
     * at the wrong view.
     */
    protected FragmentHomeContainerBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnMore, ViewPager2 homeContainerVp, ImageView ivImg, ImageView ivPosition, LinearLayout llLocation, LinearLayout llPoint, View rlTemperatureSun, RelativeLayout rlTop, View slTemperature, TextView tvDesc, TextView tvHomeTemperatureRange, TextView tvLocationStatus, TextView tvPosition, TextView tvTemperature) {
        super(bindingComponent, root, localFieldCount);
        this.btnMore = btnMore;
        this.homeContainerVp = homeContainerVp;
        this.ivImg = ivImg;
        this.ivPosition = ivPosition;
        this.llLocation = llLocation;
        this.llPoint = llPoint;
        this.rlTemperatureSun = rlTemperatureSun;
        this.rlTop = rlTop;
        this.slTemperature = slTemperature;
        this.tvDesc = tvDesc;
        this.tvHomeTemperatureRange = tvHomeTemperatureRange;
        this.tvLocationStatus = tvLocationStatus;
        this.tvPosition = tvPosition;
        this.tvTemperature = tvTemperature;
    }

    @Deprecated
    public static FragmentHomeContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout id and narrows the result to this
        // type.
        return (FragmentHomeContainerBinding) bind(component, view, R.layout.fragment_home_container);
    }

    public static FragmentHomeContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout using root for layout params, adds the new tree to root only when
        // attachToRoot is true, and returns the binding for that tree.
        return ViewDataBinding.<FragmentHomeContainerBinding>inflateInternal(inflater, R.layout.fragment_home_container, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root view is detached and LayoutInflater ignores the
        // layout params declared on the XML root.
        return ViewDataBinding.<FragmentHomeContainerBinding>inflateInternal(inflater, R.layout.fragment_home_container, null, false, component);
    }

    @NonNull
    public static FragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the preferred one-argument form, and the caller must attach the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
