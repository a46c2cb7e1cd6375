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
 * Binding for activity_secondary_city.
 */
public abstract class ActivitySecondaryCityBinding extends ViewDataBinding {
    @NonNull
    public final View clTitleBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;

    protected ActivitySecondaryCityBinding(Object bindingComponent, View root, int localFieldCount, View clTitleBar, ImageView ivBack, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.clTitleBar = clTitleBar;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    @Deprecated
    public static ActivitySecondaryCityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySecondaryCityBinding) bind(component, view, R.layout.activity_secondary_city);
    }

    public static ActivitySecondaryCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySecondaryCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySecondaryCityBinding>inflateInternal(inflater, R.layout.activity_secondary_city, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySecondaryCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySecondaryCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySecondaryCityBinding>inflateInternal(inflater, R.layout.activity_secondary_city, null, false, component);
    }

    @NonNull
    public static ActivitySecondaryCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
