/*
 * Holds three views of activity_setting as public final fields and provides the static bind and
 * inflate entry points for that layout. Every entry point delegates to the base class with
 * R.layout.activity_setting. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that accept one. A
 * subclass supplies the views already found by id.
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
 * Binding for activity_setting.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    /**
     * Fields are assigned once by the constructor and never reassigned.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvLogout;

    /**
     * The three views must come in this order; a subclass passes them already cast to ImageView
     * and TextView.
     */
    protected ActivitySettingBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, TextView tvCancel, TextView tvLogout) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.tvCancel = tvCancel;
        this.tvLogout = tvLogout;
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view from activity_setting and casts the looked-up binding to this
        // type.
        return (ActivitySettingBinding) bind(component, view, R.layout.activity_setting);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null only when attachToRoot is false; otherwise the inflated tree is
        // attached under it.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, leaving the caller to add the returned root
        // view.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form that uses the default component, which is null unless one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
