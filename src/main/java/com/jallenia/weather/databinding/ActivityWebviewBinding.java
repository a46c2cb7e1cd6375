/*
 * Abstract binding type for activity_webview that exposes five views, all typed as plain View, and
 * static factories that create the binding. Subclasses pass the already-mapped views to the
 * protected constructor, which stores them in public final fields after the parent constructor
 * runs. The bind and inflate overloads without a component substitute
 * DataBindingUtil.getDefaultComponent() before delegating to the library with this layout's id.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/**
 * Binding for activity_webview.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
    /**
     * The field types are View, so callers must cast before using widget-specific methods.
     */
    @NonNull
    public final View flTitleBar;
    @NonNull
    public final View ivSgadBack;
    @NonNull
    public final View ivWebClose;
    @NonNull
    public final View llAdpage;
    @NonNull
    public final View tvSgadTitle;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the concrete webview
     * binding passes 0.
     */
    protected ActivityWebviewBinding(Object bindingComponent, View root, int localFieldCount, View flTitleBar, View ivSgadBack, View ivWebClose, View llAdpage, View tvSgadTitle) {
        super(bindingComponent, root, localFieldCount);
        this.flTitleBar = flTitleBar;
        this.ivSgadBack = ivSgadBack;
        this.ivWebClose = ivWebClose;
        this.llAdpage = llAdpage;
        this.tvSgadTitle = tvSgadTitle;
    }

    @Deprecated
    public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWebviewBinding) bind(component, view, R.layout.activity_webview);
    }

    public static ActivityWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated views are added to root; the binding is returned
        // either way.
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
