/*
 * Base type for an agreement item layout exposing an ImageView and a TextView, with bind and
 * inflate factories keyed to item_agreement. The one-argument bind and the inflate overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated forms. Those
 * forms do the binding through ViewDataBinding.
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

import com.jallenia.weather.R;

/**
 * Binding for item_agreement.
 */
public abstract class ItemAgreementBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvContent;

    /**
     * The view arguments arrive already cast by the subclass from slots 1 and 2 of the mapped
     * layout; this constructor only stores them.
     */
    protected ItemAgreementBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivIcon, TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
    }

    @Deprecated
    public static ItemAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAgreementBinding) bind(component, view, R.layout.item_agreement);
    }

    /**
     * Uses whatever component was set as the library default, which is null unless one was set.
     */
    public static ItemAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the item is added to root as LayoutInflater
        // does; otherwise it is returned detached.
        return ViewDataBinding.<ItemAgreementBinding>inflateInternal(inflater, R.layout.item_agreement, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemAgreementBinding>inflateInternal(inflater, R.layout.item_agreement, null, false, component);
    }

    @NonNull
    public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
