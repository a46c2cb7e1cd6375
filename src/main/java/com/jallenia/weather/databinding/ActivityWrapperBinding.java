/*
 * Abstract binding for activity_wrapper with no view fields, only a constructor for the subclass
 * and static factories. Overloads without a component use DataBindingUtil.getDefaultComponent()
 * and delegate to the component-taking forms. Those pass this layout's id to ViewDataBinding so
 * the library creates the matching concrete binding.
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
 * Binding for activity_wrapper.
 */
public abstract class ActivityWrapperBinding extends ViewDataBinding {

    protected ActivityWrapperBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Deprecated
    public static ActivityWrapperBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding is created, so the view should be the root of an
        // activity_wrapper inflation; the result is cast to this type.
        return (ActivityWrapperBinding) bind(component, view, R.layout.activity_wrapper);
    }

    public static ActivityWrapperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWrapperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWrapperBinding>inflateInternal(inflater, R.layout.activity_wrapper, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWrapperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWrapperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the root is returned unattached and without
        // parent layout params.
        return ViewDataBinding.<ActivityWrapperBinding>inflateInternal(inflater, R.layout.activity_wrapper, null, false, component);
    }

    @NonNull
    public static ActivityWrapperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
