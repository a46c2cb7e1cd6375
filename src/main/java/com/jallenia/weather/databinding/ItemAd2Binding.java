/*
 * Base type for an ad item layout that exposes one LinearLayout, llAdContent, plus bind and
 * inflate factories. The two non-deprecated entry points pass the default DataBindingComponent to
 * their deprecated counterparts. Those call into ViewDataBinding with the item_ad2 layout id, so
 * the library builds the matching concrete binding.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/**
 * Binding for item_ad2.
 */
public abstract class ItemAd2Binding extends ViewDataBinding {
    /**
     * Child container found by the ll_ad_content id, distinct from the item's root view.
     */
    @NonNull
    public final LinearLayout llAdContent;

    protected ItemAd2Binding(Object bindingComponent, View root, int localFieldCount, LinearLayout llAdContent) {
        super(bindingComponent, root, localFieldCount);
        this.llAdContent = llAdContent;
    }

    @Deprecated
    public static ItemAd2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAd2Binding) bind(component, view, R.layout.item_ad2);
    }

    public static ItemAd2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAd2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated item is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<ItemAd2Binding>inflateInternal(inflater, R.layout.item_ad2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAd2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAd2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means no layout params are generated for the inflated root.
        return ViewDataBinding.<ItemAd2Binding>inflateInternal(inflater, R.layout.item_ad2, null, false, component);
    }

    @NonNull
    public static ItemAd2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
