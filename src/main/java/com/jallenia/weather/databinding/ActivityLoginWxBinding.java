/*
 * Exposes the seven id-bearing views of activity_login_wx: a back ImageView, two LinearLayouts, a
 * CheckBox, a RelativeLayout and two TextViews. Instances are made through inflate, which builds
 * the view tree, or through bind, which wraps a tree already inflated from this layout. Each
 * overload without a component argument forwards to the deprecated form, passing DataBindingUtil's
 * default component. A subclass constructor fills every final field once.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/**
 * Binding for activity_login_wx.
 */
public abstract class ActivityLoginWxBinding extends ViewDataBinding {
    /**
     * Each field is annotated non-null and is assigned once in the constructor, so callers can
     * attach listeners to it directly.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llLoginPhone;
    @NonNull
    public final LinearLayout llPrivacy;
    @NonNull
    public final CheckBox rbSelect;
    @NonNull
    public final RelativeLayout rlLoginWx;
    @NonNull
    public final TextView tvPolicy;
    @NonNull
    public final TextView tvService;

    /**
     * Arguments are taken in alphabetical id order, ivBack first and tvService last; a subclass
     * must pass the views in exactly this sequence.
     */
    protected ActivityLoginWxBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, LinearLayout llLoginPhone, LinearLayout llPrivacy, CheckBox rbSelect, RelativeLayout rlLoginWx, TextView tvPolicy, TextView tvService) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.llLoginPhone = llLoginPhone;
        this.llPrivacy = llPrivacy;
        this.rbSelect = rbSelect;
        this.rlLoginWx = rlLoginWx;
        this.tvPolicy = tvPolicy;
        this.tvService = tvService;
    }

    @Deprecated
    public static ActivityLoginWxBinding bind(@NonNull View view, @Nullable Object component) {
        // DataBindingUtil builds the binding for the given layout id and returns the base type, so
        // the cast narrows it.
        return (ActivityLoginWxBinding) bind(component, view, R.layout.activity_login_wx);
    }

    public static ActivityLoginWxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates to the base-class helper, which inflates R.layout.activity_login_wx through
        // DataBindingUtil with the given parent and attach flag.
        return ViewDataBinding.<ActivityLoginWxBinding>inflateInternal(inflater, R.layout.activity_login_wx, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is normally null unless the app sets
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached with no parent, so the caller must attach getRoot().
        return ViewDataBinding.<ActivityLoginWxBinding>inflateInternal(inflater, R.layout.activity_login_wx, null, false, component);
    }

    @NonNull
    public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
