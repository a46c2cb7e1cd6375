/*
 * Abstract binding for activity_withdraw exposing seventeen views and one nested binding for an
 * included layout as public final fields. The concrete subclass locates these and passes them
 * positionally to the protected constructor, which stores them after the parent constructor.
 * guideWithdrawalTime is typed as DialogGuideWithdrawalTimeBinding rather than a view, so the
 * included layout's contents are reached through it. Static bind and inflate overloads supply this
 * layout's id and, when no component is given, DataBindingUtil.getDefaultComponent().
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/**
 * Binding for activity_withdraw; guideWithdrawalTime is a nested binding from an include.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCountDown;
    /**
     * Although it shares the cl prefix with the ConstraintLayout fields, this one is a
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout clRoot;
    @NonNull
    public final ConstraintLayout clVideo;
    /**
     * Holds the binding of the included layout, not a view; its root view is reached through
     * getRoot().
     */
    @NonNull
    public final DialogGuideWithdrawalTimeBinding guideWithdrawalTime;
    /**
     * item1 to item3 are typed as plain View, so widget-specific calls need a cast.
     */
    @NonNull
    public final View item1;
    @NonNull
    public final View item2;
    @NonNull
    public final View item3;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final LinearLayout llAdContent;
    @NonNull
    public final TextView tvGuideWithdrawal;
    @NonNull
    public final TextView tvGz;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvNeedGold;
    @NonNull
    public final TextView tvTodayIncome;
    @NonNull
    public final TextView tvTotalIncome;
    @NonNull
    public final TextView tvVideoCount;
    @NonNull
    public final TextView tvWithdrawNotify;

    /**
     * Parameters follow the field declaration order with guideWithdrawalTime fourth, while the
     * subclass takes it from bindings slot 1, so argument position and slot index differ here.
     */
    protected ActivityWithdrawBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clCountDown, RelativeLayout clRoot, ConstraintLayout clVideo, DialogGuideWithdrawalTimeBinding guideWithdrawalTime, View item1, View item2, View item3, ImageView ivBack, ImageView ivCheck, LinearLayout llAdContent, TextView tvGuideWithdrawal, TextView tvGz, TextView tvMoney, TextView tvNeedGold, TextView tvTodayIncome, TextView tvTotalIncome, TextView tvVideoCount, TextView tvWithdrawNotify) {
        super(bindingComponent, root, localFieldCount);
        this.clCountDown = clCountDown;
        this.clRoot = clRoot;
        this.clVideo = clVideo;
        this.guideWithdrawalTime = guideWithdrawalTime;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.ivBack = ivBack;
        this.ivCheck = ivCheck;
        this.llAdContent = llAdContent;
        this.tvGuideWithdrawal = tvGuideWithdrawal;
        this.tvGz = tvGz;
        this.tvMoney = tvMoney;
        this.tvNeedGold = tvNeedGold;
        this.tvTodayIncome = tvTodayIncome;
        this.tvTotalIncome = tvTotalIncome;
        this.tvVideoCount = tvVideoCount;
        this.tvWithdrawNotify = tvWithdrawNotify;
    }

    @Deprecated
    public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an activity_withdraw inflation, since the layout id
        // chooses which binding class the library builds.
        return (ActivityWithdrawBinding) bind(component, view, R.layout.activity_withdraw);
    }

    public static ActivityWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; either way the binding for
        // it is returned.
        return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
