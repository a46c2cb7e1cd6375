/*
 * Declares the taboo layout's typed view fields (a back image, two recycler views and two text
 * views) and the static factories that create the binding by binding a view or by inflating
 * R.layout.activity_taboo. The non-deprecated bind and inflate overloads supply the library's
 * default component and forward to the deprecated versions, which make the real call into the base
 * class.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;

/**
 * Binding for activity_taboo.
 */
public abstract class ActivityTabooBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView ryTabooFearView;
    @NonNull
    public final RecyclerView ryTabooShouldView;
    @NonNull
    public final TextView tvTabooFear;
    @NonNull
    public final TextView tvTabooShould;

    /**
     * Each field is assigned once from a view already located by the subclass, and localFieldCount
     * goes to the base class for observable tracking.
     */
    protected ActivityTabooBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, RecyclerView ryTabooFearView, RecyclerView ryTabooShouldView, TextView tvTabooFear, TextView tvTabooShould) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ryTabooFearView = ryTabooFearView;
        this.ryTabooShouldView = ryTabooShouldView;
        this.tvTabooFear = tvTabooFear;
        this.tvTabooShould = tvTabooShould;
    }

    @Deprecated
    public static ActivityTabooBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_taboo.
        return (ActivityTabooBinding) bind(component, view, R.layout.activity_taboo);
    }

    public static ActivityTabooBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTabooBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root, attachToRoot decides whether the view is added or root only
        // supplies layout params. A null root ignores it.
        return ViewDataBinding.<ActivityTabooBinding>inflateInternal(inflater, R.layout.activity_taboo, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTabooBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTabooBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller adds the returned root view
        // itself.
        return ViewDataBinding.<ActivityTabooBinding>inflateInternal(inflater, R.layout.activity_taboo, null, false, component);
    }

    @NonNull
    public static ActivityTabooBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
