/*
 * Abstract binding for dialog_buy_vip_agreement that keeps three child views: two typed only as
 * View and one TextView. Its static bind and inflate overloads resolve to ViewDataBinding.bind or
 * inflateInternal with R.layout.dialog_buy_vip_agreement. The overloads lacking a component
 * argument supply DataBindingUtil.getDefaultComponent(). Subclasses pass the views they found into
 * the protected constructor, which is the only writer of the final fields.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/**
 * Binding for dialog_buy_vip_agreement.
 */
public abstract class DialogBuyVipAgreementBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so a caller that needs a specific widget type must cast it.
     */
    @NonNull
    public final View mustCancelAny;
    @NonNull
    public final View mustConfirmAny;
    @NonNull
    public final TextView tvRule;

    /**
     * The three views arrive already located by the subclass, and this constructor stores them
     * without checks.
     */
    protected DialogBuyVipAgreementBinding(Object bindingComponent, View root, int localFieldCount, View mustCancelAny, View mustConfirmAny, TextView tvRule) {
        super(bindingComponent, root, localFieldCount);
        this.mustCancelAny = mustCancelAny;
        this.mustConfirmAny = mustConfirmAny;
        this.tvRule = tvRule;
    }

    @Deprecated
    public static DialogBuyVipAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogBuyVipAgreementBinding) bind(component, view, R.layout.dialog_buy_vip_agreement);
    }

    public static DialogBuyVipAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBuyVipAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding inflateInternal builds for this layout, attached to root only when
        // attachToRoot is true.
        return ViewDataBinding.<DialogBuyVipAgreementBinding>inflateInternal(inflater, R.layout.dialog_buy_vip_agreement, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBuyVipAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBuyVipAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form, with no parent and no attachment.
        return ViewDataBinding.<DialogBuyVipAgreementBinding>inflateInternal(inflater, R.layout.dialog_buy_vip_agreement, null, false, component);
    }

    @NonNull
    public static DialogBuyVipAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
