/*
 * Abstract binding for dialog_refresh_gap_setting that exposes a Button and a RecyclerView, both
 * assigned once in the protected constructor. Static bind and inflate overloads route to
 * ViewDataBinding.bind or inflateInternal with R.layout.dialog_refresh_gap_setting. The versions
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * versions that take one, so the two paths differ only in the component used.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;

/**
 * Binding for dialog_refresh_gap_setting.
 */
public abstract class DialogRefreshGapSettingBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final RecyclerView rvList;

    /**
     * The views arrive already cast by the subclass, the Button first and the RecyclerView second.
     */
    protected DialogRefreshGapSettingBinding(Object bindingComponent, View root, int localFieldCount, Button btnCancel, RecyclerView rvList) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.rvList = rvList;
    }

    @Deprecated
    public static DialogRefreshGapSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding the library builds for this layout on an already inflated view and
        // casts it to this type.
        return (DialogRefreshGapSettingBinding) bind(component, view, R.layout.dialog_refresh_gap_setting);
    }

    public static DialogRefreshGapSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRefreshGapSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters, and a null root gives neither.
        return ViewDataBinding.<DialogRefreshGapSettingBinding>inflateInternal(inflater, R.layout.dialog_refresh_gap_setting, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRefreshGapSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRefreshGapSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogRefreshGapSettingBinding>inflateInternal(inflater, R.layout.dialog_refresh_gap_setting, null, false, component);
    }

    @NonNull
    public static DialogRefreshGapSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
