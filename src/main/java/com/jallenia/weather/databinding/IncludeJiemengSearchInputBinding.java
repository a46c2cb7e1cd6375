/*
 * Exposes one EditText, searchInput, from its layout, plus the bind and inflate factories that
 * build the binding. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call into ViewDataBinding.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/**
 * Binding for include_jiemeng_search_input.
 */
public abstract class IncludeJiemengSearchInputBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;

    /**
     * searchInput is final and set once; localFieldCount goes to ViewDataBinding unchanged.
     */
    protected IncludeJiemengSearchInputBinding(Object bindingComponent, View root, int localFieldCount, EditText searchInput) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
    }

    @Deprecated
    public static IncludeJiemengSearchInputBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from include_jiemeng_search_input, because that layout id
        // selects the concrete binding class.
        return (IncludeJiemengSearchInputBinding) bind(component, view, R.layout.include_jiemeng_search_input);
    }

    public static IncludeJiemengSearchInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeJiemengSearchInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params; attachToRoot decides whether the new view is also added to
        // it.
        return ViewDataBinding.<IncludeJiemengSearchInputBinding>inflateInternal(inflater, R.layout.include_jiemeng_search_input, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeJiemengSearchInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeJiemengSearchInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the caller must attach the returned root view itself.
        return ViewDataBinding.<IncludeJiemengSearchInputBinding>inflateInternal(inflater, R.layout.include_jiemeng_search_input, null, false, component);
    }

    @NonNull
    public static IncludeJiemengSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
