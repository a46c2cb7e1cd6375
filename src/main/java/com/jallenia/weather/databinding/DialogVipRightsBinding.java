/*
 * Abstract typed access to the dialog_vip_rights layout, exposing cancel and confirm Buttons and a
 * close ImageView as final fields filled once by a subclass constructor. Every bind and inflate
 * overload ends in ViewDataBinding with R.layout.dialog_vip_rights, which returns the concrete
 * binding. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/**
 * Binding for dialog_vip_rights.
 */
public abstract class DialogVipRightsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnConfirm;
    /**
     * The close control is an ImageView, unlike the two Buttons; any click handling is set by the
     * caller.
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * The parameter order (cancel, confirm, close) is the order in which a subclass must pass its
     * mapped views.
     */
    protected DialogVipRightsBinding(Object bindingComponent, View root, int localFieldCount, Button btnCancel, Button btnConfirm, ImageView ivClose) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.ivClose = ivClose;
    }

    @Deprecated
    public static DialogVipRightsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding resolved for R.layout.dialog_vip_rights on this view to be
        // a DialogVipRightsBinding.
        return (DialogVipRightsBinding) bind(component, view, R.layout.dialog_vip_rights);
    }

    public static DialogVipRightsBinding bind(@NonNull View view) {
        // Supplies the default component to the deprecated bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogVipRightsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass through unchanged; with attachToRoot true, the inflated view
        // is added to root.
        return ViewDataBinding.<DialogVipRightsBinding>inflateInternal(inflater, R.layout.dialog_vip_rights, root, attachToRoot, component);
    }

    @NonNull
    public static DialogVipRightsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as above with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogVipRightsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and no attach leave the root view detached for the caller to place.
        return ViewDataBinding.<DialogVipRightsBinding>inflateInternal(inflater, R.layout.dialog_vip_rights, null, false, component);
    }

    @NonNull
    public static DialogVipRightsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest entry point; it resolves to the parentless inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
