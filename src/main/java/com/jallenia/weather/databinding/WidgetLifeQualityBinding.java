/*
 * Exposes the views of widget_life_quality: two container views typed as plain View and four text
 * views. bind() wraps an inflated view, inflate() builds one from the layout, and the overloads
 * without a component use DataBindingUtil's default. The fields are final, set once in the
 * constructor.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/**
 * Binding for widget_life_quality.
 */
public abstract class WidgetLifeQualityBinding extends ViewDataBinding {
    /**
     * Typed as View, so only View methods are available without a cast.
     */
    @NonNull
    public final View llLifeCalendar;
    @NonNull
    public final View llLifeLunar;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDateLunar;
    @NonNull
    public final TextView tvJi;
    @NonNull
    public final TextView tvYi;

    /**
     * The arguments arrive in slot order 1 to 6: the two containers, then tvDate, tvDateLunar,
     * tvJi and tvYi.
     */
    protected WidgetLifeQualityBinding(Object bindingComponent, View root, int localFieldCount, View llLifeCalendar, View llLifeLunar, TextView tvDate, TextView tvDateLunar, TextView tvJi, TextView tvYi) {
        super(bindingComponent, root, localFieldCount);
        this.llLifeCalendar = llLifeCalendar;
        this.llLifeLunar = llLifeLunar;
        this.tvDate = tvDate;
        this.tvDateLunar = tvDateLunar;
        this.tvJi = tvJi;
        this.tvYi = tvYi;
    }

    @Deprecated
    public static WidgetLifeQualityBinding bind(@NonNull View view, @Nullable Object component) {
        return (WidgetLifeQualityBinding) bind(component, view, R.layout.widget_life_quality);
    }

    public static WidgetLifeQualityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WidgetLifeQualityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WidgetLifeQualityBinding>inflateInternal(inflater, R.layout.widget_life_quality, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetLifeQualityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new root is also added to root; the binding is returned
        // either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WidgetLifeQualityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent: nothing is attached, and the root's XML layout parameters are not applied.
        return ViewDataBinding.<WidgetLifeQualityBinding>inflateInternal(inflater, R.layout.widget_life_quality, null, false, component);
    }

    @NonNull
    public static WidgetLifeQualityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
