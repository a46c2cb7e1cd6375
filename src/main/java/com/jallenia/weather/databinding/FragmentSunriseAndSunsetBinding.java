/*
 * Holds direct references to the nine views of R.layout.fragment_sunrise_and_sunset: a card, a
 * shape constraint layout, two images and five text views. The inflate overloads build the tree
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree already inflated
 * from that layout. In both cases a subclass constructor fills the final fields. Each overload
 * without a component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, so each pair shares one path.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.jallenia.weather.R;

public abstract class FragmentSunriseAndSunsetBinding extends ViewDataBinding {
    @NonNull
    public final CardView adContainer;

    @NonNull
    public final ShapeConstraintLayout clContainer;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivTriangle;

    @NonNull
    public final TextView tvSunrise;

    @NonNull
    public final TextView tvSunset;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleSunrise;

    @NonNull
    public final TextView tvTitleSunset;

    /**
     * Called only by subclasses. The nine views must be passed in the alphabetical order of the
     * field names. A subclass that reorders its casts gets a ClassCastException or assigns a view
     * to the wrong field.
     */
    protected FragmentSunriseAndSunsetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView adContainer, ShapeConstraintLayout clContainer,
            ImageView ivIcon, ImageView ivTriangle, TextView tvSunrise, TextView tvSunset,
            TextView tvTitle, TextView tvTitleSunrise, TextView tvTitleSunset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.clContainer = clContainer;
        this.ivIcon = ivIcon;
        this.ivTriangle = ivTriangle;
        this.tvSunrise = tvSunrise;
        this.tvSunset = tvSunset;
        this.tvTitle = tvTitle;
        this.tvTitleSunrise = tvTitleSunrise;
        this.tvTitleSunset = tvTitleSunset;
    }

    @NonNull
    public static FragmentSunriseAndSunsetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, attaching is left to the caller, and root only supplies layout
        // parameters for the new root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSunriseAndSunsetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSunriseAndSunsetBinding>inflateInternal(inflater, R.layout.fragment_sunrise_and_sunset, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSunriseAndSunsetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSunriseAndSunsetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, as the single-argument inflate asks.
        return ViewDataBinding.<FragmentSunriseAndSunsetBinding>inflateInternal(inflater, R.layout.fragment_sunrise_and_sunset, null, false, component);
    }

    public static FragmentSunriseAndSunsetBinding bind(@NonNull View view) {
        // Forwards the default component to the deprecated overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSunriseAndSunsetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the result of the shared bind path to this type.
        return (FragmentSunriseAndSunsetBinding)bind(component, view, R.layout.fragment_sunrise_and_sunset);
    }
}
