/*
 * Exposes five views of activity_secondary_city, among them a title bar, a back image and a
 * RecyclerView, as public final fields. Static factories either inflate that layout or attach to a
 * view that is already inflated. Every factory ends in the base class's bind or inflateInternal
 * call with this layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. A concrete
 * subclass finds and casts the views, then hands them to the protected constructor.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;

/**
 * Binding for activity_secondary_city.
 */
public abstract class ActivitySecondaryCityBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor and never reassigned, so callers may keep a
     * reference for the binding's lifetime.
     */
    @NonNull
    public final ConstraintLayout clTitleBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final RecyclerView recyclePlace;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the views arrive
     * already found and cast.
     */
    protected ActivitySecondaryCityBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clTitleBar, ImageView ivBack, TextView tvTitle, TextView tvCity, RecyclerView recyclePlace) {
        super(bindingComponent, root, localFieldCount);
        this.clTitleBar = clTitleBar;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvCity = tvCity;
        this.recyclePlace = recyclePlace;
    }

    @Deprecated
    public static ActivitySecondaryCityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySecondaryCityBinding) bind(component, view, R.layout.activity_secondary_city);
    }

    public static ActivitySecondaryCityBinding bind(@NonNull View view) {
        // getDefaultComponent returns null when no default component has been set, and that null
        // is passed on unchanged.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySecondaryCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; a non-null root also supplies
        // layout parameters for the inflated root view.
        return ViewDataBinding.<ActivitySecondaryCityBinding>inflateInternal(inflater, R.layout.activity_secondary_city, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySecondaryCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySecondaryCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent, so the layout is inflated detached and its root layout attributes are
        // not resolved against a parent.
        return ViewDataBinding.<ActivitySecondaryCityBinding>inflateInternal(inflater, R.layout.activity_secondary_city, null, false, component);
    }

    @NonNull
    public static ActivitySecondaryCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
