/*
 * Base type for a channel ad item layout that exposes no child views, only the root reachable
 * through getRoot(). Its static methods bind an existing view or inflate item_channel_ad. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which call into ViewDataBinding.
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
 * Binding for item_channel_ad.
 */
public abstract class ItemChannelAdBinding extends ViewDataBinding {

    /**
     * Takes no view arguments because the layout maps no ids; the subclass passes 0 fields.
     */
    protected ItemChannelAdBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Deprecated
    public static ItemChannelAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which concrete binding to build for the given view.
        return (ItemChannelAdBinding) bind(component, view, R.layout.item_channel_ad);
    }

    public static ItemChannelAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChannelAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChannelAdBinding>inflateInternal(inflater, R.layout.item_channel_ad, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChannelAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChannelAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the returned root has no layout params until it is added
        // somewhere.
        return ViewDataBinding.<ItemChannelAdBinding>inflateInternal(inflater, R.layout.item_channel_ad, null, false, component);
    }

    @NonNull
    public static ItemChannelAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
