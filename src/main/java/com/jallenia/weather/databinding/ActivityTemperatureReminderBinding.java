package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jallenia.weather.R;

/**
 * Binding for activity_temperature_reminder.
 */
public abstract class ActivityTemperatureReminderBinding extends ViewDataBinding {
    @NonNull
    public final View clTitleBar;
    @NonNull
    public final FrameLayout flReminderDay;
    @NonNull
    public final FrameLayout flReminderH;
    @NonNull
    public final View ivBack;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvReminderDay;
    @NonNull
    public final TextView tvReminderH;
    @NonNull
    public final TextView tvTemperature;
    @NonNull
    public final TextView tvTemperatureBody;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager2 vpView;

    protected ActivityTemperatureReminderBinding(Object bindingComponent, View root, int localFieldCount, View clTitleBar, FrameLayout flReminderDay, FrameLayout flReminderH, View ivBack, TextView tvLocation, TextView tvReminderDay, TextView tvReminderH, TextView tvTemperature, TextView tvTemperatureBody, TextView tvTitle, ViewPager2 vpView) {
        super(bindingComponent, root, localFieldCount);
        this.clTitleBar = clTitleBar;
        this.flReminderDay = flReminderDay;
        this.flReminderH = flReminderH;
        this.ivBack = ivBack;
        this.tvLocation = tvLocation;
        this.tvReminderDay = tvReminderDay;
        this.tvReminderH = tvReminderH;
        this.tvTemperature = tvTemperature;
        this.tvTemperatureBody = tvTemperatureBody;
        this.tvTitle = tvTitle;
        this.vpView = vpView;
    }

    @Deprecated
    public static ActivityTemperatureReminderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTemperatureReminderBinding) bind(component, view, R.layout.activity_temperature_reminder);
    }

    public static ActivityTemperatureReminderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTemperatureReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTemperatureReminderBinding>inflateInternal(inflater, R.layout.activity_temperature_reminder, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTemperatureReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTemperatureReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityTemperatureReminderBinding>inflateInternal(inflater, R.layout.activity_temperature_reminder, null, false, component);
    }

    @NonNull
    public static ActivityTemperatureReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
