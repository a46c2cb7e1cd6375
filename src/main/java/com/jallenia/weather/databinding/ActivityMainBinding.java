/*
 * Exposes the tab host LinearLayout and the ViewPager2 of the activity_main layout as final fields
 * and provides static factories for this binding. bind attaches to a view already inflated from
 * the layout, while inflate creates the view. The non-deprecated overloads look up
 * DataBindingUtil's default component and pass it to the deprecated ones, which call
 * ViewDataBinding directly.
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
import androidx.viewpager2.widget.ViewPager2;

import com.jallenia.weather.R;

/**
 * Binding for activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llTabHost;
    @NonNull
    public final ViewPager2 vpFragments;

    /**
     * Both views come from the subclass, which finds them by id, and they are kept for the
     * binding's lifetime.
     */
    protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llTabHost, ViewPager2 vpFragments) {
        super(bindingComponent, root, localFieldCount);
        this.llTabHost = llTabHost;
        this.vpFragments = vpFragments;
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new view is added to root; with a null root nothing is
        // attached.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Behaves like inflating with a null root and attachToRoot false.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
