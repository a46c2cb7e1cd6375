/*
 * Abstract typed access to the dialog_share layout, exposing its cancel, moment and wechat buttons
 * as final fields that a subclass constructor fills once. Every static bind and inflate overload
 * ends in ViewDataBinding's bind or inflateInternal with R.layout.dialog_share, which produce the
 * concrete binding object. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(), and the inflater-only forms inflate with no parent.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/**
 * Binding for dialog_share.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnMoment;
    @NonNull
    public final Button btnWechat;

    /**
     * localFieldCount goes to the base class, which sizes its observer slots from it. The three
     * buttons must be views from the same inflated tree as root.
     */
    protected DialogShareBinding(Object bindingComponent, View root, int localFieldCount, Button btnCancel, Button btnMoment, Button btnWechat) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnMoment = btnMoment;
        this.btnWechat = btnWechat;
    }

    @Deprecated
    public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding produced for R.layout.dialog_share on this view is a
        // DialogShareBinding.
        return (DialogShareBinding) bind(component, view, R.layout.dialog_share);
    }

    public static DialogShareBinding bind(@NonNull View view) {
        // Same lookup as the deprecated overload, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated view to root only when attachToRoot is true; root may be null.
        return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and no attach, the returned root is detached, and any layout params
        // declared on it are not applied by a parent.
        return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest form; it ends in the detached inflate above with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
