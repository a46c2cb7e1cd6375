/*
 * Holds direct references to the views of R.layout.fragment_rank and offers two ways to get them.
 * The inflate overloads create the view tree through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a tree that was already inflated from that layout. Either way, the
 * FragmentRankBindingImpl constructor fills the final fields. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, so every pair runs
 * one code path.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.jallenia.weather.R;

public abstract class FragmentRankBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llKq;

    @NonNull
    public final LinearLayout llQw;

    @NonNull
    public final LinearLayout llTab;

    @NonNull
    public final TextView tvKq;

    @NonNull
    public final TextView tvQw;

    @NonNull
    public final ShapeLinearLayout viewBg;

    @NonNull
    public final ShapeLinearLayout viewBg2;

    @NonNull
    public final WebView web;

    /**
     * Only subclasses call this. The views arrive in the alphabetical order of the field names,
     * not in layout order, so a caller must cast its view array entries to match these positions.
     */
    protected FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llKq, LinearLayout llQw, LinearLayout llTab, TextView tvKq, TextView tvQw,
            ShapeLinearLayout viewBg, ShapeLinearLayout viewBg2, WebView web) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llKq = llKq;
        this.llQw = llQw;
        this.llTab = llTab;
        this.tvKq = tvKq;
        this.tvQw = tvQw;
        this.viewBg = viewBg;
        this.viewBg2 = viewBg2;
        this.web = web;
    }

    @NonNull
    public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no parent layout parameters until it is
        // added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, null, false, component);
    }

    public static FragmentRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRankBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRankBinding)bind(component, view, R.layout.fragment_rank);
    }
}
