/*
 * Abstract typed access to the dialog_yinsi_new layout, exposing thirteen views as final fields
 * that a subclass constructor fills once. These are a SmoothCheckBox, a LottieAnimationView, a
 * RecyclerView, a LinearLayout, an ImageView and eight TextViews. The static bind and inflate
 * overloads all reach ViewDataBinding with R.layout.dialog_yinsi_new, and those without a
 * component argument use DataBindingUtil.getDefaultComponent(). The binding only hands out view
 * references; it sets no text, adapter, animation or listener.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jallenia.weather.R;
import com.jallenia.weather.view.SmoothCheckBox;

/**
 * Binding for dialog_yinsi_new.
 */
public abstract class DialogYinsiNewBinding extends ViewDataBinding {
    @NonNull
    public final SmoothCheckBox checkBox;
    @NonNull
    public final TextView contentTwo;
    @NonNull
    public final ImageView ivLeftClose;
    @NonNull
    public final LinearLayout llAllow;
    @NonNull
    public final LottieAnimationView lottie;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvDear;
    @NonNull
    public final TextView tvDesc1;
    @NonNull
    public final TextView tvDesc2;
    @NonNull
    public final TextView tvInfoCollectList;
    @NonNull
    public final TextView tvNotAllow;
    @NonNull
    public final TextView tvPolicy;

    /**
     * Thirteen views follow localFieldCount in a fixed order, and a subclass must pass its mapped
     * views in exactly this order or fields receive the wrong views.
     */
    protected DialogYinsiNewBinding(Object bindingComponent, View root, int localFieldCount, SmoothCheckBox checkBox, TextView contentTwo, ImageView ivLeftClose, LinearLayout llAllow, LottieAnimationView lottie, RecyclerView recycleView, TextView tvAgreement, TextView tvDear, TextView tvDesc1, TextView tvDesc2, TextView tvInfoCollectList, TextView tvNotAllow, TextView tvPolicy) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.contentTwo = contentTwo;
        this.ivLeftClose = ivLeftClose;
        this.llAllow = llAllow;
        this.lottie = lottie;
        this.recycleView = recycleView;
        this.tvAgreement = tvAgreement;
        this.tvDear = tvDear;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvInfoCollectList = tvInfoCollectList;
        this.tvNotAllow = tvNotAllow;
        this.tvPolicy = tvPolicy;
    }

    @Deprecated
    public static DialogYinsiNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding resolved for R.layout.dialog_yinsi_new to be a
        // DialogYinsiNewBinding.
        return (DialogYinsiNewBinding) bind(component, view, R.layout.dialog_yinsi_new);
    }

    public static DialogYinsiNewBinding bind(@NonNull View view) {
        // Default-component variant of bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogYinsiNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_yinsi_new and adds it to root only when attachToRoot is true.
        return ViewDataBinding.<DialogYinsiNewBinding>inflateInternal(inflater, R.layout.dialog_yinsi_new, root, attachToRoot, component);
    }

    @NonNull
    public static DialogYinsiNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component for the three-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogYinsiNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller places the root view,
        // typically as dialog content.
        return ViewDataBinding.<DialogYinsiNewBinding>inflateInternal(inflater, R.layout.dialog_yinsi_new, null, false, component);
    }

    @NonNull
    public static DialogYinsiNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest form; it leads to the parentless inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
