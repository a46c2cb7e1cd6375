/*
 * Provides typed access to the views of the activity_prize_detail layout through sixteen final
 * fields, set once by the protected constructor from views a concrete subclass has already found.
 * The static inflate and bind methods are the entry points. The short forms add DataBindingUtil's
 * default component and forward to the deprecated forms, which pass the layout id to
 * ViewDataBinding's inflateInternal or bind. No data variables or observable fields exist, so
 * callers fill these views themselves.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityPrizeDetailBinding extends ViewDataBinding {

  /**
   * Arguments are stored unchanged into same-named fields. Seven parameters are TextViews and
   * three are ImageViews, so the order must be kept exactly: a swap compiles but points a field at
   * the wrong view.
   */
  protected ActivityPrizeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, ImageView ivCouponTitle,
      ImageView ivPrize, LinearLayout llCoupon, RecyclerView recycleCoupon, ImageView rlBack,
      RelativeLayout rlLotteryTicket, TextView tvBtn, TextView tvCouponCount,
      TextView tvCouponVideo, TextView tvName, TextView tvPeriods, TextView tvPrice,
      TextView tvPrizeCount, TextView tvTime) {
    // _localFieldCount sets how many observable fields the base class tracks; the shown subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.ivCouponTitle = ivCouponTitle;
    this.ivPrize = ivPrize;
    this.llCoupon = llCoupon;
    this.recycleCoupon = recycleCoupon;
    this.rlBack = rlBack;
    this.rlLotteryTicket = rlLotteryTicket;
    this.tvBtn = tvBtn;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponVideo = tvCouponVideo;
    this.tvName = tvName;
    this.tvPeriods = tvPeriods;
    this.tvPrice = tvPrice;
    this.tvPrizeCount = tvPrizeCount;
    this.tvTime = tvTime;
  }

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivCouponTitle;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final LinearLayout llCoupon;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView recycleCoupon;

  /**
   * Holds an ImageView, whatever its prefix suggests.
   */
  @NonNull
  public final ImageView rlBack;

  @NonNull
  public final RelativeLayout rlLotteryTicket;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvCouponVideo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeriods;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrizeCount;

  @NonNull
  public final TextView tvTime;

  /**
   * Inflates activity_prize_detail with root as the parent, attaching the result to it only when
   * attachToRoot is true, using the default component.
   */
  @NonNull
  public static ActivityPrizeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent, so the root comes back detached and must be placed by the caller, for example
   * with setContentView.
   */
  @NonNull
  public static ActivityPrizeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_prize_detail layout, since the result is cast to this
   * type.
   */
  @NonNull
  public static ActivityPrizeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit component; the non-deprecated overloads reach it with the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityPrizeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrizeDetailBinding>inflateInternal(inflater, R.layout.activity_prize_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPrizeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrizeDetailBinding>inflateInternal(inflater, R.layout.activity_prize_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPrizeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind choose which binding class to build for the view.
    return (ActivityPrizeDetailBinding)bind(component, view, R.layout.activity_prize_detail);
  }
}
