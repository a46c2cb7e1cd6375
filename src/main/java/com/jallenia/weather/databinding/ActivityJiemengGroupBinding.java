/*
 * Describes activity_jiemeng_group, a screen with a back TextView, a search row and two
 * RecyclerViews. It also holds clClassTitle, a nested binding for an included title layout rather
 * than a plain view. The static bind and inflate overloads produce an instance either from an
 * existing view or by inflating the layout. The overloads without a component argument delegate to
 * the deprecated ones, passing DataBindingUtil's default component. After construction, every
 * field is a final non-null reference.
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
 * Binding for activity_jiemeng_group.
 */
public abstract class ActivityJiemengGroupBinding extends ViewDataBinding {
    /**
     * A separate binding object for the included include_jiemeng_class_title layout; its views are
     * reached through this object, and the subclass keeps its pending state in step with the
     * parent's.
     */
    @NonNull
    public final IncludeJiemengClassTitleBinding clClassTitle;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final RecyclerView rvJiemengClass;
    @NonNull
    public final RecyclerView rvJiemengKeyword;
    @NonNull
    public final TextView tvBack;

    /**
     * localFieldCount here is 1 in the subclass, because the included binding is watched as an
     * observable field.
     */
    protected ActivityJiemengGroupBinding(Object bindingComponent, View root, int localFieldCount, IncludeJiemengClassTitleBinding clClassTitle, LinearLayout llSearch, RecyclerView rvJiemengClass, RecyclerView rvJiemengKeyword, TextView tvBack) {
        super(bindingComponent, root, localFieldCount);
        this.clClassTitle = clClassTitle;
        this.llSearch = llSearch;
        this.rvJiemengClass = rvJiemengClass;
        this.rvJiemengKeyword = rvJiemengKeyword;
        this.tvBack = tvBack;
    }

    @Deprecated
    public static ActivityJiemengGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from activity_jiemeng_group, since the layout id selects
        // which binding class DataBindingUtil builds.
        return (ActivityJiemengGroupBinding) bind(component, view, R.layout.activity_jiemeng_group);
    }

    public static ActivityJiemengGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJiemengGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityJiemengGroupBinding>inflateInternal(inflater, R.layout.activity_jiemeng_group, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityJiemengGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJiemengGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root is not attached and its layout params are not resolved
        // against a container.
        return ViewDataBinding.<ActivityJiemengGroupBinding>inflateInternal(inflater, R.layout.activity_jiemeng_group, null, false, component);
    }

    @NonNull
    public static ActivityJiemengGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
