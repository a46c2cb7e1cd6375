/*
 * Typed data-binding class for the account-settings layout. It holds the head image, the root
 * container, the name text and two shape-text buttons as final fields that the constructor fills
 * once. Every bind and inflate overload ends in a ViewDataBinding helper with
 * R.layout.activity_account_set. The overloads without a component pass DataBindingUtil's default,
 * and the two-argument inflate neither parents nor attaches the new view. The main field is the
 * layout's root, because ActivityAccountSetBindingImpl maps it from slot 0.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.jallenia.weather.R;

public abstract class ActivityAccountSetBinding extends ViewDataBinding {
    @NonNull
    public final ImageFilterView ivHead;
    @NonNull
    public final LinearLayoutCompat main;
    @NonNull
    public final ShapeTextView tvExit;
    @NonNull
    public final ShapeTextView tvLogout;
    @NonNull
    public final TextView tvName;

    /**
     * The argument order is ivHead, main, tvExit, tvLogout, tvName, and the subclass must follow
     * it when it casts entries of its bindings array.
     */
    protected ActivityAccountSetBinding(Object bindingComponent, View root, int localFieldCount,
            ImageFilterView ivHead, LinearLayoutCompat main, ShapeTextView tvExit,
            ShapeTextView tvLogout, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.ivHead = ivHead;
        this.main = main;
        this.tvExit = tvExit;
        this.tvLogout = tvLogout;
        this.tvName = tvName;
    }

    @Deprecated
    public static ActivityAccountSetBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding from the framework's generic bind, using this layout id, and casts it
        // to this type.
        return (ActivityAccountSetBinding) bind(component, view, R.layout.activity_account_set);
    }

    public static ActivityAccountSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAccountSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; a non-null root also
        // supplies its layout parameters.
        return ViewDataBinding.<ActivityAccountSetBinding>inflateInternal(inflater, R.layout.activity_account_set, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAccountSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAccountSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses no parent and does not attach, so the caller must place binding.getRoot() itself.
        return ViewDataBinding.<ActivityAccountSetBinding>inflateInternal(inflater, R.layout.activity_account_set, null, false, component);
    }

    @NonNull
    public static ActivityAccountSetBinding inflate(@NonNull LayoutInflater inflater) {
        // The shortest form: no parent, not attached, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
