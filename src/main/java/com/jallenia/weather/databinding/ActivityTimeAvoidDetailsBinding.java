/*
 * Declares the two typed views of the time-avoid details layout, a back image and a recycler view,
 * and the static factories that bind an existing view or inflate
 * R.layout.activity_time_avoid_details. Non-deprecated overloads fill in the library's default
 * component and forward to the deprecated ones, which make the real call into the base class.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;

/**
 * Binding for activity_time_avoid_details.
 */
public abstract class ActivityTimeAvoidDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recycleAvoidDetails;

    protected ActivityTimeAvoidDetailsBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, RecyclerView recycleAvoidDetails) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.recycleAvoidDetails = recycleAvoidDetails;
    }

    @Deprecated
    public static ActivityTimeAvoidDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_time_avoid_details.
        return (ActivityTimeAvoidDetailsBinding) bind(component, view, R.layout.activity_time_avoid_details);
    }

    public static ActivityTimeAvoidDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTimeAvoidDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root, attachToRoot true adds the view, and false uses root only for
        // layout params. A null root ignores attachToRoot.
        return ViewDataBinding.<ActivityTimeAvoidDetailsBinding>inflateInternal(inflater, R.layout.activity_time_avoid_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTimeAvoidDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTimeAvoidDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller adds the returned root view
        // itself.
        return ViewDataBinding.<ActivityTimeAvoidDetailsBinding>inflateInternal(inflater, R.layout.activity_time_avoid_details, null, false, component);
    }

    @NonNull
    public static ActivityTimeAvoidDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
