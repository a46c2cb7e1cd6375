/*
 * Abstract binding for dialog_reward_video_tip with a single TextView field, set once by the
 * protected constructor from a view the subclass has found. Static factories bind an existing view
 * or inflate the layout through ViewDataBinding.bind and inflateInternal with
 * R.layout.dialog_reward_video_tip. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent().
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/**
 * Binding for dialog_reward_video_tip.
 */
public abstract class DialogRewardVideoTipBinding extends ViewDataBinding {
    @NonNull
    public final TextView mustTipTv;

    /**
     * localFieldCount is passed unchanged to ViewDataBinding for its observed-field bookkeeping.
     */
    protected DialogRewardVideoTipBinding(Object bindingComponent, View root, int localFieldCount, TextView mustTipTv) {
        super(bindingComponent, root, localFieldCount);
        this.mustTipTv = mustTipTv;
    }

    @Deprecated
    public static DialogRewardVideoTipBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding the library returns for this layout on the given view.
        return (DialogRewardVideoTipBinding) bind(component, view, R.layout.dialog_reward_video_tip);
    }

    public static DialogRewardVideoTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRewardVideoTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and attaches it to root only when attachToRoot is true; with a null
        // root the top view gets no parent layout parameters.
        return ViewDataBinding.<DialogRewardVideoTipBinding>inflateInternal(inflater, R.layout.dialog_reward_video_tip, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRewardVideoTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRewardVideoTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot set to false.
        return ViewDataBinding.<DialogRewardVideoTipBinding>inflateInternal(inflater, R.layout.dialog_reward_video_tip, null, false, component);
    }

    @NonNull
    public static DialogRewardVideoTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
