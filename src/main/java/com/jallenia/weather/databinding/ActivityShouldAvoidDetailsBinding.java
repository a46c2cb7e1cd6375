/*
 * Exposes nine views of activity_should_avoid_details as public final fields: a back image, a
 * RecyclerView, a Switch and six TextViews. Static factories either inflate that layout or bind a
 * view already inflated from it. Every factory ends in the base class's bind or inflateInternal
 * with this layout id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. A subclass looks the views up by
 * id and passes them in the constructor's parameter order.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;

/**
 * Binding for activity_should_avoid_details.
 */
public abstract class ActivityShouldAvoidDetailsBinding extends ViewDataBinding {
    /**
     * Fields are final and set only in the constructor, so the references stay valid as long as
     * the binding.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recycleShouldAvoidDetails;
    /**
     * The framework Switch widget from android.widget; a subclass must pass a view of that class.
     */
    @NonNull
    public final Switch sw;
    @NonNull
    public final TextView tvBeginData;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvEndData;
    @NonNull
    public final TextView tvFitNum;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvTitle;

    /**
     * localFieldCount tells the base class how many observable fields the subclass tracks; the
     * nine views follow in fixed order.
     */
    protected ActivityShouldAvoidDetailsBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, RecyclerView recycleShouldAvoidDetails, Switch sw, TextView tvBeginData, TextView tvDesc, TextView tvEndData, TextView tvFitNum, TextView tvNum, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.recycleShouldAvoidDetails = recycleShouldAvoidDetails;
        this.sw = sw;
        this.tvBeginData = tvBeginData;
        this.tvDesc = tvDesc;
        this.tvEndData = tvEndData;
        this.tvFitNum = tvFitNum;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @Deprecated
    public static ActivityShouldAvoidDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the looked-up binding to this
        // type.
        return (ActivityShouldAvoidDetailsBinding) bind(component, view, R.layout.activity_should_avoid_details);
    }

    public static ActivityShouldAvoidDetailsBinding bind(@NonNull View view) {
        // Uses the default component, which is null when none has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShouldAvoidDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters; attachToRoot true also adds the inflated
        // tree to it.
        return ViewDataBinding.<ActivityShouldAvoidDetailsBinding>inflateInternal(inflater, R.layout.activity_should_avoid_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShouldAvoidDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Component-free form that forwards to the deprecated overload above.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShouldAvoidDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must place the returned root view.
        return ViewDataBinding.<ActivityShouldAvoidDetailsBinding>inflateInternal(inflater, R.layout.activity_should_avoid_details, null, false, component);
    }

    @NonNull
    public static ActivityShouldAvoidDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
