/*
 * Exposes the five views of activity_share as public final fields and offers static factories that
 * inflate that layout or bind a view already inflated from it. The views are a share image, two
 * LinearLayouts, a RelativeLayout and a cancel TextView. All factories delegate to the base class
 * with R.layout.activity_share. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() into the deprecated overloads. The protected constructor
 * takes the views already found and cast by a subclass.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for activity_share.
 */
public abstract class ActivityShareBinding extends ViewDataBinding {
    /**
     * Each field is set once in the constructor and stays fixed for the binding's lifetime.
     */
    @NonNull
    public final ImageView ivShareImg;
    @NonNull
    public final LinearLayout llShareFriendsCircle;
    @NonNull
    public final LinearLayout llShareWeixin;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final TextView tvCancel;

    /**
     * Parameter order must match the order in which a subclass passes the cast views.
     */
    protected ActivityShareBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivShareImg, LinearLayout llShareFriendsCircle, LinearLayout llShareWeixin, RelativeLayout rlBottom, TextView tvCancel) {
        super(bindingComponent, root, localFieldCount);
        this.ivShareImg = ivShareImg;
        this.llShareFriendsCircle = llShareFriendsCircle;
        this.llShareWeixin = llShareWeixin;
        this.rlBottom = rlBottom;
        this.tvCancel = tvCancel;
    }

    @Deprecated
    public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view from activity_share; the result is cast to
        // this type.
        return (ActivityShareBinding) bind(component, view, R.layout.activity_share);
    }

    public static ActivityShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; a non-null root also
        // provides layout parameters.
        return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload, using the default component, which is null unless one
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a container.
        return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
