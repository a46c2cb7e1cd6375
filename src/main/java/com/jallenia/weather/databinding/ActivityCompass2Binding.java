/*
 * Typed access to the views of the activity_compass2 layout. The static bind and inflate methods
 * obtain a binding object for that layout from the data-binding library. The five final fields
 * then hand out the button, compass image and three text views directly, without any findViewById
 * calls. A subclass locates the views, and this class only stores them.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/**
 * Binding for activity_compass2.
 */
public abstract class ActivityCompass2Binding extends ViewDataBinding {
    @NonNull
    public final Button btnBack;
    @NonNull
    public final ImageView ivCompass;
    @NonNull
    public final TextView tvAngle;
    @NonNull
    public final TextView tvDirection;
    @NonNull
    public final TextView tvLocal;

    /**
     * The views arrive in the same order as the fields, and the TextView arguments could be
     * swapped without a compile error. localFieldCount goes straight to the parent and is 0 here,
     * because no observable fields are tracked.
     */
    protected ActivityCompass2Binding(Object bindingComponent, View root, int localFieldCount, Button btnBack, ImageView ivCompass, TextView tvAngle, TextView tvDirection, TextView tvLocal) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.ivCompass = ivCompass;
        this.tvAngle = tvAngle;
        this.tvDirection = tvDirection;
        this.tvLocal = tvLocal;
    }

    @Deprecated
    public static ActivityCompass2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCompass2Binding) bind(component, view, R.layout.activity_compass2);
    }

    public static ActivityCompass2Binding bind(@NonNull View view) {
        // The default component is app-wide and is null unless one has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCompass2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies the layout parameters.
        return ViewDataBinding.<ActivityCompass2Binding>inflateInternal(inflater, R.layout.activity_compass2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCompass2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCompass2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ActivityCompass2Binding>inflateInternal(inflater, R.layout.activity_compass2, null, false, component);
    }

    @NonNull
    public static ActivityCompass2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
