/*
 * Abstract binding for the custom_view_arc_progress layout that exposes no child view fields, only
 * static factories. Each bind or inflate overload ends in ViewDataBinding.bind or inflateInternal
 * with R.layout.custom_view_arc_progress. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it. Callers
 * get an instance of a concrete subclass such as CustomViewArcProgressBindingImpl.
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
 * Binding for custom_view_arc_progress.
 */
public abstract class CustomViewArcProgressBinding extends ViewDataBinding {

    protected CustomViewArcProgressBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Deprecated
    public static CustomViewArcProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding the library produces for this layout id on the given view, cast to
        // this type; the view should be the root of a custom_view_arc_progress layout.
        return (CustomViewArcProgressBinding) bind(component, view, R.layout.custom_view_arc_progress);
    }

    public static CustomViewArcProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomViewArcProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomViewArcProgressBinding>inflateInternal(inflater, R.layout.custom_view_arc_progress, root, attachToRoot, component);
    }

    @NonNull
    public static CustomViewArcProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomViewArcProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the inflated view is not attached
        // anywhere and the caller must add it.
        return ViewDataBinding.<CustomViewArcProgressBinding>inflateInternal(inflater, R.layout.custom_view_arc_progress, null, false, component);
    }

    @NonNull
    public static CustomViewArcProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
