/*
 * Exposes the ten id-bearing views of activity_jiemeng_detail: four LinearLayout containers, a
 * RecyclerView and five TextViews. Instances come from the inflate overloads, which create the
 * view tree, or from bind, which wraps a tree already inflated from this layout. Each overload
 * without a component argument forwards to the deprecated version, passing DataBindingUtil's
 * default component, so both paths end in the same base-class helpers. The fields are final, are
 * set once by the subclass constructor and are annotated non-null, so callers can use them without
 * checks.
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
 * Binding for activity_jiemeng_detail.
 */
public abstract class ActivityJiemengDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAlikeKeyword;
    @NonNull
    public final LinearLayout llLockContent;
    @NonNull
    public final LinearLayout llSeeVideoUnlock;
    @NonNull
    public final LinearLayout llUnlockContent;
    @NonNull
    public final RecyclerView rvAlikeKeyword;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvCompleteText;
    @NonNull
    public final TextView tvJiemengKeyword;
    @NonNull
    public final TextView tvLockTipText;
    @NonNull
    public final TextView tvShortText;

    /**
     * The views arrive in a fixed positional order, and the subclass fills them from array slots 1
     * to 10 in that same order. If the layout gains or loses an id, the parameter list here and
     * the slot numbers in the subclass must change together, or a view lands in the wrong field.
     */
    protected ActivityJiemengDetailBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llAlikeKeyword, LinearLayout llLockContent, LinearLayout llSeeVideoUnlock, LinearLayout llUnlockContent, RecyclerView rvAlikeKeyword, TextView tvBack, TextView tvCompleteText, TextView tvJiemengKeyword, TextView tvLockTipText, TextView tvShortText) {
        super(bindingComponent, root, localFieldCount);
        this.llAlikeKeyword = llAlikeKeyword;
        this.llLockContent = llLockContent;
        this.llSeeVideoUnlock = llSeeVideoUnlock;
        this.llUnlockContent = llUnlockContent;
        this.rvAlikeKeyword = rvAlikeKeyword;
        this.tvBack = tvBack;
        this.tvCompleteText = tvCompleteText;
        this.tvJiemengKeyword = tvJiemengKeyword;
        this.tvLockTipText = tvLockTipText;
        this.tvShortText = tvShortText;
    }

    @Deprecated
    public static ActivityJiemengDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets DataBindingUtil pick the matching binding class; the cast narrows the
        // general ViewDataBinding it returns.
        return (ActivityJiemengDetailBinding) bind(component, view, R.layout.activity_jiemeng_detail);
    }

    public static ActivityJiemengDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJiemengDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a parent with attachToRoot false takes layout params from the parent without
        // adding the view, which is the usual case for adapters and fragments.
        return ViewDataBinding.<ActivityJiemengDetailBinding>inflateInternal(inflater, R.layout.activity_jiemeng_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityJiemengDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJiemengDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so layout params on the root element are not applied until the
        // caller attaches the view.
        return ViewDataBinding.<ActivityJiemengDetailBinding>inflateInternal(inflater, R.layout.activity_jiemeng_detail, null, false, component);
    }

    @NonNull
    public static ActivityJiemengDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
