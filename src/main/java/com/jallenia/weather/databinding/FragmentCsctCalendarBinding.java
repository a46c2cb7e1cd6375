/*
 * Declares the typed view handles for the fragment_csct_calendar layout and the static factories
 * that produce them. bind attaches to a view already inflated from that layout, while the inflate
 * overloads create the view through ViewDataBinding.inflateInternal. Either way, the concrete
 * subclass fills the six final fields through the protected constructor. The overloads without a
 * component argument forward to their deprecated counterparts, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jallenia.weather.R;

/**
 * Binding for fragment_csct_calendar.
 */
public abstract class FragmentCsctCalendarBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flAd;
    @NonNull
    public final ImageView ivLast;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final TextView tvDateFilter;
    @NonNull
    public final TextView tvLunarMonthDay;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * localFieldCount is how many observed objects the subclass tracks. Each view argument is cast
     * by the subclass from its bindings array and is stored once, here.
     */
    protected FragmentCsctCalendarBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flAd, ImageView ivLast, ImageView ivNext, TextView tvDateFilter, TextView tvLunarMonthDay, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.flAd = flAd;
        this.ivLast = ivLast;
        this.ivNext = ivNext;
        this.tvDateFilter = tvDateFilter;
        this.tvLunarMonthDay = tvLunarMonthDay;
        this.viewPager = viewPager;
    }

    @Deprecated
    public static FragmentCsctCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through the data binding library using this layout id. The cast
        // holds because that id selects this layout's implementation class.
        return (FragmentCsctCalendarBinding) bind(component, view, R.layout.fragment_csct_calendar);
    }

    public static FragmentCsctCalendarBinding bind(@NonNull View view) {
        // Uses the process-wide default component, which may be null when none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCsctCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is returned unattached; a null root skips both.
        return ViewDataBinding.<FragmentCsctCalendarBinding>inflateInternal(inflater, R.layout.fragment_csct_calendar, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCsctCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCsctCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the new root has no parent layout parameters until
        // the caller adds it somewhere.
        return ViewDataBinding.<FragmentCsctCalendarBinding>inflateInternal(inflater, R.layout.fragment_csct_calendar, null, false, component);
    }

    @NonNull
    public static FragmentCsctCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload with a component, using DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
