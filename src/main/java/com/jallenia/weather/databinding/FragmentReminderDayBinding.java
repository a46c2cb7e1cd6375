/*
 * Holds direct references to the line chart and the list in R.layout.fragment_reminder_day. The
 * inflate overloads build the tree through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a tree already inflated from that layout. FragmentReminderDayBindingImpl fills the two
 * final fields either way. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

public abstract class FragmentReminderDayBinding extends ViewDataBinding {
    @NonNull
    public final LineChart lcTranscripts;

    @NonNull
    public final RecyclerView rcvView;

    /**
     * Called by subclasses with the chart first and the list second, matching the field order.
     */
    protected FragmentReminderDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LineChart lcTranscripts, RecyclerView rcvView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lcTranscripts = lcTranscripts;
        this.rcvView = rcvView;
    }

    @NonNull
    public static FragmentReminderDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the caller adds the
        // returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentReminderDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReminderDayBinding>inflateInternal(inflater, R.layout.fragment_reminder_day, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReminderDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentReminderDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment; the single-argument inflate takes this path.
        return ViewDataBinding.<FragmentReminderDayBinding>inflateInternal(inflater, R.layout.fragment_reminder_day, null, false, component);
    }

    public static FragmentReminderDayBinding bind(@NonNull View view) {
        // Uses the default component, then follows the same cast path as the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReminderDayBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentReminderDayBinding)bind(component, view, R.layout.fragment_reminder_day);
    }
}
