/*
 * Abstract binding for dialog_login_out exposing two ShapeTextViews, cancel and confirm, which the
 * protected constructor sets once. Static factories either bind an existing view or inflate the
 * layout through ViewDataBinding.bind and inflateInternal with R.layout.dialog_login_out. Every
 * overload without a component argument delegates with DataBindingUtil.getDefaultComponent().
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.jallenia.weather.R;

/**
 * Binding for dialog_login_out.
 */
public abstract class DialogLoginOutBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView cancel;
    @NonNull
    public final ShapeTextView confirm;

    /**
     * Stores the views supplied by the subclass in the order cancel then confirm; localFieldCount
     * goes to ViewDataBinding unchanged.
     */
    protected DialogLoginOutBinding(Object bindingComponent, View root, int localFieldCount, ShapeTextView cancel, ShapeTextView confirm) {
        super(bindingComponent, root, localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
    }

    @Deprecated
    public static DialogLoginOutBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding the library produces for this layout id on the given view, cast to
        // this type.
        return (DialogLoginOutBinding) bind(component, view, R.layout.dialog_login_out);
    }

    public static DialogLoginOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload actually inflates; the other inflate overloads funnel here or into the
        // two-argument variant below.
        return ViewDataBinding.<DialogLoginOutBinding>inflateInternal(inflater, R.layout.dialog_login_out, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, which leaves the caller to place the
        // view.
        return ViewDataBinding.<DialogLoginOutBinding>inflateInternal(inflater, R.layout.dialog_login_out, null, false, component);
    }

    @NonNull
    public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
