/*
 * Typed holder for the fifteen views of the activity_compass layout. There are three images and
 * twelve text views, several of them as full and mini pairs. The bind and inflate entry points ask
 * the data-binding library for the binding of that layout, passing either an explicit component or
 * the app-wide default. A subclass finds the views, and this class only keeps them in final fields
 * for callers.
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
 * Binding for activity_compass.
 */
public abstract class ActivityCompassBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCompass;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final TextView tvCai;
    @NonNull
    public final TextView tvCaiMini;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvFu;
    @NonNull
    public final TextView tvFuMini;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final TextView tvXi;
    @NonNull
    public final TextView tvXiMini;
    @NonNull
    public final TextView tvYang;
    @NonNull
    public final TextView tvYangMini;
    @NonNull
    public final TextView tvYin;
    @NonNull
    public final TextView tvYinMini;

    /**
     * The parameters follow the field order exactly. Thirteen consecutive parameters are
     * TextViews, so a swapped pair would compile and silently wire the wrong view, for example
     * tvCai receiving the view meant for tvCaiMini. localFieldCount is forwarded unchanged.
     */
    protected ActivityCompassBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, ImageView ivCompass, ImageView ivShare, TextView tvCai, TextView tvCaiMini, TextView tvDesc, TextView tvFu, TextView tvFuMini, TextView tvPosition, TextView tvXi, TextView tvXiMini, TextView tvYang, TextView tvYangMini, TextView tvYin, TextView tvYinMini) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivCompass = ivCompass;
        this.ivShare = ivShare;
        this.tvCai = tvCai;
        this.tvCaiMini = tvCaiMini;
        this.tvDesc = tvDesc;
        this.tvFu = tvFu;
        this.tvFuMini = tvFuMini;
        this.tvPosition = tvPosition;
        this.tvXi = tvXi;
        this.tvXiMini = tvXiMini;
        this.tvYang = tvYang;
        this.tvYangMini = tvYangMini;
        this.tvYin = tvYin;
        this.tvYinMini = tvYinMini;
    }

    @Deprecated
    public static ActivityCompassBinding bind(@NonNull View view, @Nullable Object component) {
        // The library verifies that the view tree was inflated from R.layout.activity_compass
        // before returning a binding. The cast then relies on that layout mapping to this type.
        return (ActivityCompassBinding) bind(component, view, R.layout.activity_compass);
    }

    public static ActivityCompassBinding bind(@NonNull View view) {
        // Uses the default component, which is null when none has been registered.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new tree is added under root. Otherwise root only supplies
        // the layout parameters, and it may be null.
        return ViewDataBinding.<ActivityCompassBinding>inflateInternal(inflater, R.layout.activity_compass, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent here, so the caller adds the returned root view wherever it is
        // needed.
        return ViewDataBinding.<ActivityCompassBinding>inflateInternal(inflater, R.layout.activity_compass, null, false, component);
    }

    @NonNull
    public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the usual entry point for an activity that sets the binding's root as its
        // content.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
