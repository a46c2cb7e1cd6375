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
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;

/**
 * Binding for activity_edit_city.
 */
public abstract class ActivityEditCityBinding extends ViewDataBinding {
    @NonNull
    public final View clTitleBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclePlace;
    @NonNull
    public final TextView tvAddCity;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;

    protected ActivityEditCityBinding(Object bindingComponent, View root, int localFieldCount, View clTitleBar, ImageView ivBack, RecyclerView recyclePlace, TextView tvAddCity, TextView tvRight, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.clTitleBar = clTitleBar;
        this.ivBack = ivBack;
        this.recyclePlace = recyclePlace;
        this.tvAddCity = tvAddCity;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Deprecated
    public static ActivityEditCityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditCityBinding) bind(component, view, R.layout.activity_edit_city);
    }

    public static ActivityEditCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditCityBinding>inflateInternal(inflater, R.layout.activity_edit_city, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityEditCityBinding>inflateInternal(inflater, R.layout.activity_edit_city, null, false, component);
    }

    @NonNull
    public static ActivityEditCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
