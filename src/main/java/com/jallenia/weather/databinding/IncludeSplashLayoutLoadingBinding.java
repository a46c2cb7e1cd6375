/*
 * Base type for a loading layout that exposes one ProgressBar, with static factories that either
 * bind an already inflated view or inflate the layout and bind it. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its sibling, so the
 * deprecated component-taking forms do the actual work. Those forms hand the layout id to
 * ViewDataBinding, and the library builds the concrete subclass from it.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/**
 * Binding for include_splash_layout_loading.
 */
public abstract class IncludeSplashLayoutLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar pbLoading;

    /**
     * localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because this layout
     * observes no fields.
     */
    protected IncludeSplashLayoutLoadingBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar pbLoading) {
        super(bindingComponent, root, localFieldCount);
        this.pbLoading = pbLoading;
    }

    @Deprecated
    public static IncludeSplashLayoutLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeSplashLayoutLoadingBinding) bind(component, view, R.layout.include_splash_layout_loading);
    }

    public static IncludeSplashLayoutLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeSplashLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeSplashLayoutLoadingBinding>inflateInternal(inflater, R.layout.include_splash_layout_loading, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeSplashLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeSplashLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the inflated root gets no layout params
        // from a parent and the caller must add it to a hierarchy itself.
        return ViewDataBinding.<IncludeSplashLayoutLoadingBinding>inflateInternal(inflater, R.layout.include_splash_layout_loading, null, false, component);
    }

    @NonNull
    public static IncludeSplashLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
