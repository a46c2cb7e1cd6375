/*
 * Declares public handles to the id-bearing views of the task-center layout, plus static entry
 * points that inflate that layout or attach to it. Subclasses pass the located views into the
 * protected constructor, which only stores them, so the references never change afterwards. The
 * inflate overloads without a component argument fetch DataBindingUtil's default component and
 * fall through to the deprecated overloads. Those call inflateInternal with
 * R.layout.fragment_task_center. The bind overloads follow the same chain to the inherited bind,
 * using the same layout id.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.jallenia.weather.R;

/**
 * Declared abstract, so callers only get an instance through inflate or bind, which return a
 * concrete subclass for this layout.
 */
public abstract class FragmentTaskCenterBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flAd;

    /**
     * Field types come from the layout, not the name prefixes: ivCardIdiom is a LinearLayout,
     * ivCardPhone is a TextView, and tvThirdInfo and tvUserInfo are LinearLayouts.
     */
    @NonNull
    public final LinearLayout ivCardIdiom;

    /**
     * Typed as plain View, so callers need a cast before using anything beyond the View API. The
     * same holds for the other View-typed fields.
     */
    @NonNull
    public final View ivCardLucky;

    @NonNull
    public final TextView ivCardPhone;

    @NonNull
    public final View ivCardRed;

    @NonNull
    public final ImageFilterView ivHead;

    @NonNull
    public final ShapeTextView ivOpenVip;

    @NonNull
    public final LinearLayout ivSetting;

    @NonNull
    public final ShapeLinearLayout llCard;

    @NonNull
    public final LinearLayout llContactUs;

    @NonNull
    public final LinearLayout llIncome;

    @NonNull
    public final LinearLayout llLogin;

    @NonNull
    public final View llMineAir;

    @NonNull
    public final View llMineTemperature;

    @NonNull
    public final LinearLayout llNotLogin;

    @NonNull
    public final LinearLayout llNotice;

    @NonNull
    public final LinearLayout llSign;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RelativeLayout rlEarn;

    /**
     * signItem1 through signItem7 are seven separate fields, not an array, so code that walks them
     * has to name each one.
     */
    @NonNull
    public final View signItem1;

    @NonNull
    public final View signItem2;

    @NonNull
    public final View signItem3;

    @NonNull
    public final View signItem4;

    @NonNull
    public final View signItem5;

    @NonNull
    public final View signItem6;

    @NonNull
    public final View signItem7;

    @NonNull
    public final TextView tvLoginText;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameList;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final LinearLayout tvThirdInfo;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTodayPoint;

    @NonNull
    public final TextView tvTotalIncome;

    @NonNull
    public final TextView tvTotalPoint;

    @NonNull
    public final TextView tvTotalSignDay;

    @NonNull
    public final LinearLayout tvUserInfo;

    @NonNull
    public final View viewDayTask;

    @NonNull
    public final View viewNewTask;

    /**
     * _localFieldCount is the number of observable fields the binding tracks, and it goes straight
     * to ViewDataBinding. Each view argument is stored exactly as given, matched by position, so a
     * caller must keep this parameter order.
     */
    protected FragmentTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flAd, LinearLayout ivCardIdiom, View ivCardLucky, TextView ivCardPhone,
        View ivCardRed, ImageFilterView ivHead, ShapeTextView ivOpenVip, LinearLayout ivSetting,
        ShapeLinearLayout llCard, LinearLayout llContactUs, LinearLayout llIncome,
        LinearLayout llLogin, View llMineAir, View llMineTemperature, LinearLayout llNotLogin,
        LinearLayout llNotice, LinearLayout llSign, LinearLayout llTop, RelativeLayout rlEarn,
        View signItem1, View signItem2, View signItem3, View signItem4, View signItem5,
        View signItem6, View signItem7, TextView tvLoginText, TextView tvName, TextView tvNameList,
        TextView tvNotice, LinearLayout tvThirdInfo, TextView tvTitle, TextView tvTodayPoint,
        TextView tvTotalIncome, TextView tvTotalPoint, TextView tvTotalSignDay,
        LinearLayout tvUserInfo, View viewDayTask, View viewNewTask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAd = flAd;
        this.ivCardIdiom = ivCardIdiom;
        this.ivCardLucky = ivCardLucky;
        this.ivCardPhone = ivCardPhone;
        this.ivCardRed = ivCardRed;
        this.ivHead = ivHead;
        this.ivOpenVip = ivOpenVip;
        this.ivSetting = ivSetting;
        this.llCard = llCard;
        this.llContactUs = llContactUs;
        this.llIncome = llIncome;
        this.llLogin = llLogin;
        this.llMineAir = llMineAir;
        this.llMineTemperature = llMineTemperature;
        this.llNotLogin = llNotLogin;
        this.llNotice = llNotice;
        this.llSign = llSign;
        this.llTop = llTop;
        this.rlEarn = rlEarn;
        this.signItem1 = signItem1;
        this.signItem2 = signItem2;
        this.signItem3 = signItem3;
        this.signItem4 = signItem4;
        this.signItem5 = signItem5;
        this.signItem6 = signItem6;
        this.signItem7 = signItem7;
        this.tvLoginText = tvLoginText;
        this.tvName = tvName;
        this.tvNameList = tvNameList;
        this.tvNotice = tvNotice;
        this.tvThirdInfo = tvThirdInfo;
        this.tvTitle = tvTitle;
        this.tvTodayPoint = tvTodayPoint;
        this.tvTotalIncome = tvTotalIncome;
        this.tvTotalPoint = tvTotalPoint;
        this.tvTotalSignDay = tvTotalSignDay;
        this.tvUserInfo = tvUserInfo;
        this.viewDayTask = viewDayTask;
        this.viewNewTask = viewNewTask;
    }

    /**
     * Inflates with no parent, so the result is detached. The root element's layout parameters
     * from the XML are not applied, and the caller must add the view to a container.
     */
    @NonNull
    public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated root. With
     * true, the inflated tree is added to root. root may be null.
     */
    @NonNull
    public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller choose which component the binding receives instead of the default one.
     */
    @Deprecated
    @NonNull
    public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentTaskCenterBinding>inflateInternal(inflater, R.layout.fragment_task_center, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentTaskCenterBinding>inflateInternal(inflater, R.layout.fragment_task_center, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from this layout instead of inflating a new one. The
     * layout id passed along tells the inherited bind which binding to build for the view.
     */
    public static FragmentTaskCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTaskCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns a general ViewDataBinding.
        return (FragmentTaskCenterBinding)bind(component, view, R.layout.fragment_task_center);
    }
}
