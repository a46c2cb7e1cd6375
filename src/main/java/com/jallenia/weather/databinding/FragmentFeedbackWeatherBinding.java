/*
 * Declares the typed view handles for the fragment_feedback_weather layout and its static bind and
 * inflate factories. The concrete subclass receives the six views already cast from its bindings
 * array and passes them to the protected constructor, which stores them once in final fields.
 * Factories without a component forward with DataBindingUtil.getDefaultComponent(), and the
 * component-taking variants call into ViewDataBinding with the layout id.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;

/**
 * Binding for fragment_feedback_weather.
 */
public abstract class FragmentFeedbackWeatherBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivLocationIcon;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvLocation;

    /**
     * The view arguments arrive already cast by the subclass in the order it reads its bindings
     * array. localFieldCount is the number of observed objects.
     */
    protected FragmentFeedbackWeatherBinding(Object bindingComponent, View root, int localFieldCount, Button btnSubmit, ImageView ivBack, ImageView ivLocationIcon, RelativeLayout rlTop, RecyclerView rvList, TextView tvLocation) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.ivBack = ivBack;
        this.ivLocationIcon = ivLocationIcon;
        this.rlTop = rlTop;
        this.rvList = rvList;
        this.tvLocation = tvLocation;
    }

    @Deprecated
    public static FragmentFeedbackWeatherBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses R.layout.fragment_feedback_weather to choose the implementation; the cast depends
        // on that choice.
        return (FragmentFeedbackWeatherBinding) bind(component, view, R.layout.fragment_feedback_weather);
    }

    public static FragmentFeedbackWeatherBinding bind(@NonNull View view) {
        // Delegates with the default component, which can be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFeedbackWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot true adds the inflated view to root; false only borrows root's
        // layout parameters.
        return ViewDataBinding.<FragmentFeedbackWeatherBinding>inflateInternal(inflater, R.layout.fragment_feedback_weather, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeedbackWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFeedbackWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The inflated view comes back with no parent and no parent layout parameters.
        return ViewDataBinding.<FragmentFeedbackWeatherBinding>inflateInternal(inflater, R.layout.fragment_feedback_weather, null, false, component);
    }

    @NonNull
    public static FragmentFeedbackWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
