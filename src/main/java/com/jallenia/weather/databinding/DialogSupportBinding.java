/*
 * Abstract typed access to the dialog_support layout, exposing no view fields, only the root held
 * by the base class. Its bind and inflate overloads route through ViewDataBinding with
 * R.layout.dialog_support. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), and the inflater-only forms inflate without a parent.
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
 * Binding for dialog_support.
 */
public abstract class DialogSupportBinding extends ViewDataBinding {

    /**
     * No view fields are taken, so the root view held by the base class is the only handle this
     * binding gives.
     */
    protected DialogSupportBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Deprecated
    public static DialogSupportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding resolved for R.layout.dialog_support to be this type.
        return (DialogSupportBinding) bind(component, view, R.layout.dialog_support);
    }

    public static DialogSupportBinding bind(@NonNull View view) {
        // Default-component overload of bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_support and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<DialogSupportBinding>inflateInternal(inflater, R.layout.dialog_support, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and otherwise behaves like the overload above.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and the view is not attached, so the returned binding's root stands
        // alone until the caller places it.
        return ViewDataBinding.<DialogSupportBinding>inflateInternal(inflater, R.layout.dialog_support, null, false, component);
    }

    @NonNull
    public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest inflate; it leads to the parentless form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
