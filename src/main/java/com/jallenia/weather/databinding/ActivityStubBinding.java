/*
 * Declares the stub layout's single typed view, a FrameLayout container, and static factories that
 * bind an existing view or inflate R.layout.activity_stub. Overloads without a component use the
 * library's default component and forward to the deprecated ones.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/**
 * Binding for activity_stub.
 */
public abstract class ActivityStubBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    protected ActivityStubBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    @Deprecated
    public static ActivityStubBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_stub.
        return (ActivityStubBinding) bind(component, view, R.layout.activity_stub);
    }

    public static ActivityStubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the result to root. With a null root, attachToRoot is ignored.
        return ViewDataBinding.<ActivityStubBinding>inflateInternal(inflater, R.layout.activity_stub, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload above, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so no parent layout params are applied and the caller adds
        // the view itself.
        return ViewDataBinding.<ActivityStubBinding>inflateInternal(inflater, R.layout.activity_stub, null, false, component);
    }

    @NonNull
    public static ActivityStubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
