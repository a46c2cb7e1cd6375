/*
 * Typed data-binding class for the about layout. It exposes the content frame and the back button
 * as final fields that the constructor sets once. Every bind and inflate overload ends in a
 * ViewDataBinding helper with R.layout.activity_about. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ImageView ivBack;

    /**
     * localFieldCount is the number of observed fields the subclass tracks;
     * ActivityAboutBindingImpl passes 0.
     */
    protected ActivityAboutBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout flContent, ImageView ivBack) {
        super(bindingComponent, root, localFieldCount);
        this.flContent = flContent;
        this.ivBack = ivBack;
    }

    /**
     * Gets the binding for the view from the framework's generic bind, using this layout id, and
     * casts it to this type.
     */
    @Deprecated
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAboutBinding) bind(component, view, R.layout.activity_about);
    }

    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; a non-null root also
        // supplies its layout parameters.
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a hierarchy itself.
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
