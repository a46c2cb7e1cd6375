/*
 * Abstract binding for activity_wrapper_video that declares no view fields and only supplies
 * static factories plus a constructor for the subclass. Each overload lacking a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards. Every path therefore ends in
 * ViewDataBinding.bind or inflateInternal with this layout's id, from which the library builds the
 * concrete binding.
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
 * Binding for activity_wrapper_video.
 */
public abstract class ActivityWrapperVideoBinding extends ViewDataBinding {

    protected ActivityWrapperVideoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Deprecated
    public static ActivityWrapperVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an activity_wrapper_video inflation, because the layout
        // id selects the binding class that gets created.
        return (ActivityWrapperVideoBinding) bind(component, view, R.layout.activity_wrapper_video);
    }

    public static ActivityWrapperVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWrapperVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; the binding of the inflated
        // layout is returned in both cases.
        return ViewDataBinding.<ActivityWrapperVideoBinding>inflateInternal(inflater, R.layout.activity_wrapper_video, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWrapperVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWrapperVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityWrapperVideoBinding>inflateInternal(inflater, R.layout.activity_wrapper_video, null, false, component);
    }

    @NonNull
    public static ActivityWrapperVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
