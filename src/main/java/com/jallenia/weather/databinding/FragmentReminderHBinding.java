/*
 * Holds direct references to the line chart and the list in R.layout.fragment_reminder_h, matching
 * FragmentReminderDayBinding field for field but for its own layout. Inflate overloads create the
 * tree through ViewDataBinding.inflateInternal, and bind overloads wrap a tree already inflated
 * from that layout. FragmentReminderHBindingImpl fills the fields in both cases. Each overload
 * without a component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated
 * twin.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;
import com.github.mikephil.charting.charts.LineChart;

public abstract class FragmentReminderHBinding extends ViewDataBinding {
    @NonNull
    public final LineChart lcTranscripts;

    @NonNull
    public final RecyclerView rcvView;

    /**
     * Subclasses pass the chart, then the list. _localFieldCount is the number of observed fields,
     * which FragmentReminderHBindingImpl sets to 0.
     */
    protected FragmentReminderHBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LineChart lcTranscripts, RecyclerView rcvView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lcTranscripts = lcTranscripts;
        this.rcvView = rcvView;
    }

    @NonNull
    public static FragmentReminderHBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the returned root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentReminderHBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReminderHBinding>inflateInternal(inflater, R.layout.fragment_reminder_h, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReminderHBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentReminderHBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller decides where the root view goes.
        return ViewDataBinding.<FragmentReminderHBinding>inflateInternal(inflater, R.layout.fragment_reminder_h, null, false, component);
    }

    public static FragmentReminderHBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReminderHBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentReminderHBinding)bind(component, view, R.layout.fragment_reminder_h);
    }
}
