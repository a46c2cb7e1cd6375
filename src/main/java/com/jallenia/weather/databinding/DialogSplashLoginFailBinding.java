/*
 * Abstract typed access to the dialog_splash_login_fail layout, exposing a close ImageView and two
 * TextViews named tvNotNowLogin and tvVisitLogin. A subclass fills these fields once in its
 * constructor. Static bind and inflate overloads resolve the concrete binding through
 * ViewDataBinding with R.layout.dialog_splash_login_fail. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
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

import com.jallenia.weather.R;

/**
 * Binding for dialog_splash_login_fail.
 */
public abstract class DialogSplashLoginFailBinding extends ViewDataBinding {
    /**
     * An ImageView rather than a Button; any click listener must be set by whoever holds this
     * binding.
     */
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvNotNowLogin;
    @NonNull
    public final TextView tvVisitLogin;

    /**
     * localFieldCount is passed straight to the base class, and the three views must come from the
     * tree rooted at root.
     */
    protected DialogSplashLoginFailBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivClose, TextView tvNotNowLogin, TextView tvVisitLogin) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.tvNotNowLogin = tvNotNowLogin;
        this.tvVisitLogin = tvVisitLogin;
    }

    @Deprecated
    public static DialogSplashLoginFailBinding bind(@NonNull View view, @Nullable Object component) {
        // Relies on the binding resolved for this layout id being a DialogSplashLoginFailBinding,
        // or the cast throws.
        return (DialogSplashLoginFailBinding) bind(component, view, R.layout.dialog_splash_login_fail);
    }

    public static DialogSplashLoginFailBinding bind(@NonNull View view) {
        // Non-deprecated entry point that supplies the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSplashLoginFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through unchanged; when attachToRoot is false, root only
        // influences how the inflated view is built and does not receive it.
        return ViewDataBinding.<DialogSplashLoginFailBinding>inflateInternal(inflater, R.layout.dialog_splash_login_fail, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSplashLoginFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component variant of the inflate above.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSplashLoginFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the root view to a
        // container or dialog itself.
        return ViewDataBinding.<DialogSplashLoginFailBinding>inflateInternal(inflater, R.layout.dialog_splash_login_fail, null, false, component);
    }

    @NonNull
    public static DialogSplashLoginFailBinding inflate(@NonNull LayoutInflater inflater) {
        // Simplest form; it leads to the parentless inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
