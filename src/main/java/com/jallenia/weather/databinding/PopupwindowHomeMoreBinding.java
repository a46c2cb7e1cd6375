/*
 * Binding type for popupwindow_home_more; it keeps no views by id, so callers reach the content
 * only through getRoot(). bind() wraps an existing view and inflate() builds one from the layout.
 * The overloads without a component pass DataBindingUtil's default component.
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
 * Binding for popupwindow_home_more.
 */
public abstract class PopupwindowHomeMoreBinding extends ViewDataBinding {

    /**
     * Only the root and the count of observed fields are passed on; there are no id'd views to
     * store.
     */
    protected PopupwindowHomeMoreBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Deprecated
    public static PopupwindowHomeMoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupwindowHomeMoreBinding) bind(component, view, R.layout.popupwindow_home_more);
    }

    public static PopupwindowHomeMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupwindowHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupwindowHomeMoreBinding>inflateInternal(inflater, R.layout.popupwindow_home_more, root, attachToRoot, component);
    }

    @NonNull
    public static PopupwindowHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the new root is also added to root,
        // and the binding is returned either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupwindowHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching: the root's XML layout parameters are not applied, and the
        // caller adds the root wherever it is shown.
        return ViewDataBinding.<PopupwindowHomeMoreBinding>inflateInternal(inflater, R.layout.popupwindow_home_more, null, false, component);
    }

    @NonNull
    public static PopupwindowHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
