/*
 * Abstract binding for dialog_agreement_strict_mode that holds nine child views found by id: a
 * FrameLayout, a SmoothCheckBox, a RecyclerView and six TextViews. The protected constructor is
 * the only place these final fields are assigned, and a subclass supplies views already pulled
 * from the inflated tree. Static bind and inflate overloads reach ViewDataBinding.bind or
 * inflateInternal with R.layout.dialog_agreement_strict_mode. Those without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated variants that accept one.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;
import com.jallenia.weather.view.SmoothCheckBox;

/**
 * Binding for dialog_agreement_strict_mode.
 */
public abstract class DialogAgreementStrictModeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContent;
    @NonNull
    public final SmoothCheckBox checkBox;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvAllow;
    @NonNull
    public final TextView tvDear;
    @NonNull
    public final TextView tvDesc1;
    @NonNull
    public final TextView tvDesc2;
    @NonNull
    public final TextView tvNotAllow;

    /**
     * The argument order must match the order in which the subclass passes views. localFieldCount
     * is forwarded to ViewDataBinding, which uses it to size its table of observed fields.
     */
    protected DialogAgreementStrictModeBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adContent, SmoothCheckBox checkBox, RecyclerView recycleView, TextView tvAgreement, TextView tvAllow, TextView tvDear, TextView tvDesc1, TextView tvDesc2, TextView tvNotAllow) {
        super(bindingComponent, root, localFieldCount);
        this.adContent = adContent;
        this.checkBox = checkBox;
        this.recycleView = recycleView;
        this.tvAgreement = tvAgreement;
        this.tvAllow = tvAllow;
        this.tvDear = tvDear;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvNotAllow = tvNotAllow;
    }

    @Deprecated
    public static DialogAgreementStrictModeBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout, cast to this type.
        return (DialogAgreementStrictModeBinding) bind(component, view, R.layout.dialog_agreement_strict_mode);
    }

    public static DialogAgreementStrictModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAgreementStrictModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters for the top view.
        return ViewDataBinding.<DialogAgreementStrictModeBinding>inflateInternal(inflater, R.layout.dialog_agreement_strict_mode, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAgreementStrictModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAgreementStrictModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the top view gets no parent layout parameters until the
        // caller adds it somewhere.
        return ViewDataBinding.<DialogAgreementStrictModeBinding>inflateInternal(inflater, R.layout.dialog_agreement_strict_mode, null, false, component);
    }

    @NonNull
    public static DialogAgreementStrictModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
