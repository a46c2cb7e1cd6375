/*
 * Abstract binding for activity_welfare_center that exposes an ImageView, a TabLayout, two
 * TextViews and a ViewPager as public final fields. The protected constructor receives these views
 * already located by the concrete subclass and stores them after the parent constructor. Static
 * bind and inflate overloads supply the layout id and, when no component is passed, use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jallenia.weather.R;

/**
 * Binding for activity_welfare_center.
 */
public abstract class ActivityWelfareCenterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final TextView tvNameList;
    @NonNull
    public final TextView tvTopRight;
    @NonNull
    public final ViewPager viewpager;

    /**
     * The view parameters must arrive in this order, since the subclass passes them positionally
     * from its bindings array.
     */
    protected ActivityWelfareCenterBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, TabLayout tab, TextView tvNameList, TextView tvTopRight, ViewPager viewpager) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.tab = tab;
        this.tvNameList = tvNameList;
        this.tvTopRight = tvTopRight;
        this.viewpager = viewpager;
    }

    @Deprecated
    public static ActivityWelfareCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id, not the view, selects the binding class to create, so the view should be
        // the root of an activity_welfare_center inflation.
        return (ActivityWelfareCenterBinding) bind(component, view, R.layout.activity_welfare_center);
    }

    public static ActivityWelfareCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWelfareCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWelfareCenterBinding>inflateInternal(inflater, R.layout.activity_welfare_center, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWelfareCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWelfareCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root view is not attached and gets no parent layout
        // params.
        return ViewDataBinding.<ActivityWelfareCenterBinding>inflateInternal(inflater, R.layout.activity_welfare_center, null, false, component);
    }

    @NonNull
    public static ActivityWelfareCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
