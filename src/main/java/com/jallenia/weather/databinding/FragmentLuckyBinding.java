/*
 * Gives typed, non-null access to the views of fragment_lucky: four ImageViews, a ProgressBar,
 * nine item views rlItem0 to rlItem8, five TextViews and viewLottery. Static bind and inflate
 * methods lead to ViewDataBinding helpers keyed by this layout id, which create the concrete
 * subclass and deliver the views to the protected constructor. Overloads lacking a component pass
 * DataBindingUtil's default component. Overloads that take a component are deprecated.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/**
 * Binding for fragment_lucky.
 */
public abstract class FragmentLuckyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIconItem0;
    @NonNull
    public final ImageView ivIconLeft;
    @NonNull
    public final ImageView ivLuck;
    @NonNull
    public final ImageView ivRule;
    @NonNull
    public final ProgressBar pbMotionProcess;
    /**
     * The item views rlItem0 to rlItem8, like viewLottery, are typed only as View, so callers must
     * cast them before using subclass methods.
     */
    @NonNull
    public final View rlItem0;
    @NonNull
    public final View rlItem1;
    @NonNull
    public final View rlItem2;
    @NonNull
    public final View rlItem3;
    @NonNull
    public final View rlItem4;
    @NonNull
    public final View rlItem5;
    @NonNull
    public final View rlItem6;
    @NonNull
    public final View rlItem7;
    @NonNull
    public final View rlItem8;
    @NonNull
    public final TextView tvDesItem0;
    @NonNull
    public final TextView tvDesItem8;
    @NonNull
    public final TextView tvDuihuan;
    @NonNull
    public final TextView tvLuckPeople;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final View viewLottery;

    /**
     * Nine consecutive View parameters accept any view, so a swapped pair among them would compile
     * silently and attach a field to the wrong item; subclasses must follow this order.
     */
    protected FragmentLuckyBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivIconItem0, ImageView ivIconLeft, ImageView ivLuck, ImageView ivRule, ProgressBar pbMotionProcess, View rlItem0, View rlItem1, View rlItem2, View rlItem3, View rlItem4, View rlItem5, View rlItem6, View rlItem7, View rlItem8, TextView tvDesItem0, TextView tvDesItem8, TextView tvDuihuan, TextView tvLuckPeople, TextView tvProgress, View viewLottery) {
        super(bindingComponent, root, localFieldCount);
        this.ivIconItem0 = ivIconItem0;
        this.ivIconLeft = ivIconLeft;
        this.ivLuck = ivLuck;
        this.ivRule = ivRule;
        this.pbMotionProcess = pbMotionProcess;
        this.rlItem0 = rlItem0;
        this.rlItem1 = rlItem1;
        this.rlItem2 = rlItem2;
        this.rlItem3 = rlItem3;
        this.rlItem4 = rlItem4;
        this.rlItem5 = rlItem5;
        this.rlItem6 = rlItem6;
        this.rlItem7 = rlItem7;
        this.rlItem8 = rlItem8;
        this.tvDesItem0 = tvDesItem0;
        this.tvDesItem8 = tvDesItem8;
        this.tvDuihuan = tvDuihuan;
        this.tvLuckPeople = tvLuckPeople;
        this.tvProgress = tvProgress;
        this.viewLottery = viewLottery;
    }

    @Deprecated
    public static FragmentLuckyBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind for this layout id to this type.
        return (FragmentLuckyBinding) bind(component, view, R.layout.fragment_lucky);
    }

    public static FragmentLuckyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLuckyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_lucky and binds it in one step; when attachToRoot is true, the new
        // tree is added to root.
        return ViewDataBinding.<FragmentLuckyBinding>inflateInternal(inflater, R.layout.fragment_lucky, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLuckyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLuckyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null as the parent leaves the root detached and drops its XML layout params.
        return ViewDataBinding.<FragmentLuckyBinding>inflateInternal(inflater, R.layout.fragment_lucky, null, false, component);
    }

    @NonNull
    public static FragmentLuckyBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the preferred one-argument form, and it supplies the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
