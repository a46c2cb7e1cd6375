/*
 * Gives the activity_today_in_history layout a typed handle: six view fields set once in the
 * constructor, and static factories that either wrap a view that is already inflated (bind) or
 * inflate the layout first (inflate). Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which passes
 * R.layout.activity_today_in_history to ViewDataBinding, so every path ends in the same base-class
 * call.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;

/**
 * Binding for activity_today_in_history.
 */
public abstract class ActivityTodayInHistoryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivToday;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final TextView tvAfter;
    @NonNull
    public final TextView tvBefore;
    @NonNull
    public final TextView tvCurrent;

    /**
     * Only subclasses call this, once they have located the views; each view argument lands in the
     * field of the same name, so callers must keep this exact parameter order. localFieldCount
     * goes straight to ViewDataBinding.
     */
    protected ActivityTodayInHistoryBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, ImageView ivToday, RecyclerView rvHistory, TextView tvAfter, TextView tvBefore, TextView tvCurrent) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivToday = ivToday;
        this.rvHistory = rvHistory;
        this.tvAfter = tvAfter;
        this.tvBefore = tvBefore;
        this.tvCurrent = tvCurrent;
    }

    @Deprecated
    public static ActivityTodayInHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding for the given layout id, so the result is cast
        // down to this type.
        return (ActivityTodayInHistoryBinding) bind(component, view, R.layout.activity_today_in_history);
    }

    public static ActivityTodayInHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTodayInHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root only lends layout parameters; with true the inflated
        // view is also added to it.
        return ViewDataBinding.<ActivityTodayInHistoryBinding>inflateInternal(inflater, R.layout.activity_today_in_history, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTodayInHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTodayInHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false inflates the view detached, with no layout
        // parameters taken from a parent.
        return ViewDataBinding.<ActivityTodayInHistoryBinding>inflateInternal(inflater, R.layout.activity_today_in_history, null, false, component);
    }

    @NonNull
    public static ActivityTodayInHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
