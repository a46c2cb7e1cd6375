/*
 * Declares the splash layout's typed fields and the static factories that create this binding,
 * either by binding an existing view or by inflating R.layout.activity_splash. Each overload
 * without a component argument supplies the library's default component and forwards to the
 * deprecated overload that makes the real call.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/**
 * Binding for activity_splash; loading is a nested binding from an include.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    /**
     * Holds the included loading layout's own binding, not a view. The subclass registers it as a
     * contained binding so that rebinds reach it.
     */
    @NonNull
    public final IncludeSplashLayoutLoadingBinding loading;
    @NonNull
    public final FrameLayout splashAdContainer;
    @NonNull
    public final TextView tvIp;

    protected ActivitySplashBinding(Object bindingComponent, View root, int localFieldCount, IncludeSplashLayoutLoadingBinding loading, FrameLayout splashAdContainer, TextView tvIp) {
        super(bindingComponent, root, localFieldCount);
        this.loading = loading;
        this.splashAdContainer = splashAdContainer;
        this.tvIp = tvIp;
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_splash.
        return (ActivitySplashBinding) bind(component, view, R.layout.activity_splash);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to root. With
        // false, root only supplies layout params. With a null root, attachToRoot is ignored.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, as the other non-deprecated overloads do.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
