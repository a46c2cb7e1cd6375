/*
 * Binds the activity_login_one_key layout, which exposes two LinearLayout rows, llLoginPhone and
 * llLoginWx. An instance is produced either by inflating the layout through inflate or by wrapping
 * an existing view through bind. The overloads without a component argument forward to the
 * deprecated ones, passing DataBindingUtil's default component. The subclass constructor fills
 * both final fields, after which callers only read them.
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
 * Binding for activity_login_one_key.
 */
public abstract class ActivityLoginOneKeyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llLoginPhone;
    @NonNull
    public final LinearLayout llLoginWx;

    /**
     * Stores the two views exactly as passed; the subclass supplies them from array slots 1 and 2.
     */
    protected ActivityLoginOneKeyBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llLoginPhone, LinearLayout llLoginWx) {
        super(bindingComponent, root, localFieldCount);
        this.llLoginPhone = llLoginPhone;
        this.llLoginWx = llLoginWx;
    }

    @Deprecated
    public static ActivityLoginOneKeyBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to DataBindingUtil with the layout id; the cast narrows the general binding
        // type it returns.
        return (ActivityLoginOneKeyBinding) bind(component, view, R.layout.activity_login_one_key);
    }

    public static ActivityLoginOneKeyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginOneKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated root to root immediately; false only uses root for
        // layout params.
        return ViewDataBinding.<ActivityLoginOneKeyBinding>inflateInternal(inflater, R.layout.activity_login_one_key, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginOneKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginOneKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflation, suitable when the caller sets getRoot() as the content view.
        return ViewDataBinding.<ActivityLoginOneKeyBinding>inflateInternal(inflater, R.layout.activity_login_one_key, null, false, component);
    }

    @NonNull
    public static ActivityLoginOneKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
