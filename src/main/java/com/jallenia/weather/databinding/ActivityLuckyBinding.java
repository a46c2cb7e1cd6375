/*
 * Gives typed access to the FrameLayout and ImageView of the activity_lucky layout and creates
 * bindings for it. A binding comes either from inflating the layout or from binding a view already
 * inflated from it. Each overload without a component fetches the default DataBindingComponent and
 * forwards to the deprecated overload that takes one, which calls into ViewDataBinding.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/**
 * Binding for activity_lucky.
 */
public abstract class ActivityLuckyBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ImageView ivBack;

    /**
     * Stores the two views the subclass located; the fields are final, so they keep pointing at
     * these objects for the binding's lifetime.
     */
    protected ActivityLuckyBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flContent, ImageView ivBack) {
        super(bindingComponent, root, localFieldCount);
        this.flContent = flContent;
        this.ivBack = ivBack;
    }

    @Deprecated
    public static ActivityLuckyBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind expects the view to be the root of activity_lucky, and its result is
        // cast down to this type.
        return (ActivityLuckyBinding) bind(component, view, R.layout.activity_lucky);
    }

    public static ActivityLuckyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLuckyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLuckyBinding>inflateInternal(inflater, R.layout.activity_lucky, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLuckyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLuckyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving the caller to add the returned root
        // view.
        return ViewDataBinding.<ActivityLuckyBinding>inflateInternal(inflater, R.layout.activity_lucky, null, false, component);
    }

    @NonNull
    public static ActivityLuckyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
