/*
 * Gives typed access to the views of the activity_air_quality layout through final fields,
 * including airInfo, a nested WidgetAirQualityBinding for an included widget_air_quality layout
 * rather than a plain view. Static factories inflate the layout or wrap an existing tree; the
 * overloads without a component argument pass DataBindingUtil's default component to their
 * counterparts, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_air_quality. ActivityAirQualityBindingImpl finds every view in the tree and
 * supplies them through the protected constructor.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;

public abstract class ActivityAirQualityBinding extends ViewDataBinding {
  /**
   * A child binding, not a view: ActivityAirQualityBindingImpl keeps it in step with this binding
   * for invalidation, pending checks, execution and lifecycle owner.
   */
  @NonNull
  public final WidgetAirQualityBinding airInfo;

  @NonNull
  public final FrameLayout flAdContent;

  @NonNull
  public final ImageView ivAirQualityBg1;

  @NonNull
  public final ImageView ivAirQualityRank;

  @NonNull
  public final ImageView ivAirView;

  @NonNull
  public final LinearLayout llDaySelect;

  @NonNull
  public final LinearLayout llHourSelect;

  @NonNull
  public final RecyclerView recycleDayWeather;

  @NonNull
  public final RecyclerView recycleHourWeather;

  /**
   * Also the root of the layout: ActivityAirQualityBindingImpl takes it from slot 0.
   */
  @NonNull
  public final NestedScrollView shareView;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvAirAqiSuggestDesc;

  @NonNull
  public final TextView tvAirDesc;

  @NonNull
  public final TextView tvAirNumber;

  @NonNull
  public final TextView tvAirUpdateTime;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvUnSelect;

  /**
   * ActivityAirQualityBindingImpl passes 1 for _localFieldCount, one slot for watching airInfo;
   * the other arguments must arrive in exactly this order, since several share a type and a swap
   * would still compile.
   */
  protected ActivityAirQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WidgetAirQualityBinding airInfo, FrameLayout flAdContent, ImageView ivAirQualityBg1,
      ImageView ivAirQualityRank, ImageView ivAirView, LinearLayout llDaySelect,
      LinearLayout llHourSelect, RecyclerView recycleDayWeather, RecyclerView recycleHourWeather,
      NestedScrollView shareView, View titleBar, TextView tvAirAqiSuggestDesc, TextView tvAirDesc,
      TextView tvAirNumber, TextView tvAirUpdateTime, TextView tvSelect, TextView tvUnSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airInfo = airInfo;
    this.flAdContent = flAdContent;
    this.ivAirQualityBg1 = ivAirQualityBg1;
    this.ivAirQualityRank = ivAirQualityRank;
    this.ivAirView = ivAirView;
    this.llDaySelect = llDaySelect;
    this.llHourSelect = llHourSelect;
    this.recycleDayWeather = recycleDayWeather;
    this.recycleHourWeather = recycleHourWeather;
    this.shareView = shareView;
    this.titleBar = titleBar;
    this.tvAirAqiSuggestDesc = tvAirAqiSuggestDesc;
    this.tvAirDesc = tvAirDesc;
    this.tvAirNumber = tvAirNumber;
    this.tvAirUpdateTime = tvAirUpdateTime;
    this.tvSelect = tvSelect;
    this.tvUnSelect = tvUnSelect;
  }

  @NonNull
  public static ActivityAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAirQualityBinding>inflateInternal(inflater, R.layout.activity_air_quality, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned tree is detached until the caller adds it.
    return ViewDataBinding.<ActivityAirQualityBinding>inflateInternal(inflater, R.layout.activity_air_quality, null, false, component);
  }

  public static ActivityAirQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAirQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_air_quality instead of inflating a new one.
    return (ActivityAirQualityBinding)bind(component, view, R.layout.activity_air_quality);
  }
}
