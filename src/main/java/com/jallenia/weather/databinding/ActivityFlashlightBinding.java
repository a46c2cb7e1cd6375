/*
 * Typed access to the three views of the activity_flashlight layout: a back button and two images.
 * The bind and inflate methods get the library's binding for that layout, with an explicit
 * component or the default one. A subclass locates the views, and this class keeps them as final
 * fields.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/**
 * Binding for activity_flashlight.
 */
public abstract class ActivityFlashlightBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBack;
    @NonNull
    public final ImageView ivFlashLight;
    @NonNull
    public final ImageView ivOpenLight;

    /**
     * The two ImageView parameters are adjacent, so swapping them would compile and bind the wrong
     * image. localFieldCount is passed to the parent unchanged.
     */
    protected ActivityFlashlightBinding(Object bindingComponent, View root, int localFieldCount, Button btnBack, ImageView ivFlashLight, ImageView ivOpenLight) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.ivFlashLight = ivFlashLight;
        this.ivOpenLight = ivOpenLight;
    }

    @Deprecated
    public static ActivityFlashlightBinding bind(@NonNull View view, @Nullable Object component) {
        // The library confirms that the view tree belongs to R.layout.activity_flashlight before
        // the cast.
        return (ActivityFlashlightBinding) bind(component, view, R.layout.activity_flashlight);
    }

    public static ActivityFlashlightBinding bind(@NonNull View view) {
        // The default component may be null if none has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFlashlightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root or only takes its layout
        // parameters.
        return ViewDataBinding.<ActivityFlashlightBinding>inflateInternal(inflater, R.layout.activity_flashlight, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFlashlightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFlashlightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so attaching the view is left to the caller.
        return ViewDataBinding.<ActivityFlashlightBinding>inflateInternal(inflater, R.layout.activity_flashlight, null, false, component);
    }

    @NonNull
    public static ActivityFlashlightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
