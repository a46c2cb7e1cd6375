/*
 * Declares the binding type for the fragment_csct_home layout, which exposes no view fields of its
 * own. Callers obtain an instance either by binding an existing view with bind or by inflating the
 * layout with one of the inflate overloads. The overloads without a component argument forward
 * with DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_csct_home.
 */
public abstract class FragmentCsctHomeBinding extends ViewDataBinding {

    /**
     * Takes no view arguments, because the layout's implementation class maps no ids beyond the
     * root.
     */
    protected FragmentCsctHomeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Deprecated
    public static FragmentCsctHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by this layout id; the cast relies on that id choosing this class's
        // implementation.
        return (FragmentCsctHomeBinding) bind(component, view, R.layout.fragment_csct_home);
    }

    public static FragmentCsctHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCsctHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root or only takes its layout
        // parameters.
        return ViewDataBinding.<FragmentCsctHomeBinding>inflateInternal(inflater, R.layout.fragment_csct_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCsctHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCsctHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<FragmentCsctHomeBinding>inflateInternal(inflater, R.layout.fragment_csct_home, null, false, component);
    }

    @NonNull
    public static FragmentCsctHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
