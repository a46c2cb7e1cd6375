/*
 * Gives typed access to the three id-bearing views of the activity_jiemeng layout: a search row, a
 * RecyclerView and a back TextView. Callers get an instance in one of two ways: by inflating the
 * layout through one of the inflate overloads, or by wrapping a view that is already inflated
 * through bind. Each overload without a component argument forwards to its deprecated twin,
 * passing DataBindingUtil's default component. The concrete subclass sets the final fields once,
 * through the protected constructor.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;

/**
 * Binding for activity_jiemeng.
 */
public abstract class ActivityJiemengBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final RecyclerView rvJiemengGroup;
    @NonNull
    public final TextView tvBack;

    /**
     * localFieldCount tells the base class how many observable fields the subclass watches; the
     * subclass for this layout passes 0.
     */
    protected ActivityJiemengBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llSearch, RecyclerView rvJiemengGroup, TextView tvBack) {
        super(bindingComponent, root, localFieldCount);
        this.llSearch = llSearch;
        this.rvJiemengGroup = rvJiemengGroup;
        this.tvBack = tvBack;
    }

    @Deprecated
    public static ActivityJiemengBinding bind(@NonNull View view, @Nullable Object component) {
        // DataBindingUtil builds the binding from the layout id and returns the general
        // ViewDataBinding type, hence the cast.
        return (ActivityJiemengBinding) bind(component, view, R.layout.activity_jiemeng);
    }

    public static ActivityJiemengBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJiemengBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityJiemengBinding>inflateInternal(inflater, R.layout.activity_jiemeng, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityJiemengBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJiemengBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false inflates the layout detached, so the caller must
        // add getRoot() to the screen itself.
        return ViewDataBinding.<ActivityJiemengBinding>inflateInternal(inflater, R.layout.activity_jiemeng, null, false, component);
    }

    @NonNull
    public static ActivityJiemengBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
