/*
 * Gives typed access to the views of the activity_forty_weather layout: a chart, a pager with its
 * indicator, an ad container, a scroll view and a text view. Callers get an instance through one
 * of the static bind or inflate methods. Each of these ends in the base binding's bind or
 * inflateInternal with this layout's resource id and casts the result back to this type. The
 * protected constructor only stores the views handed to it, so the concrete subclass must find
 * each view and pass it in the declared order.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;
import com.jallenia.weather.view.CuteIndicator;
import com.jallenia.weather.view.MyViewPager;
import com.jallenia.weather.weight.ChartView;

public abstract class ActivityFortyWeatherBinding extends ViewDataBinding {
  @NonNull
  public final ChartView chartView;

  @NonNull
  public final CuteIndicator indicatorFortyView;

  @NonNull
  public final LinearLayout llAdContent;

  @NonNull
  public final MyViewPager myViewPager;

  /**
   * The scroll container; the concrete subclass takes it from slot 0 of the mapped views, which is
   * the layout's root.
   */
  @NonNull
  public final NestedScrollView shareView;

  @NonNull
  public final TextView tvFortyTempDay;

  /**
   * The arguments are assigned one to one to the final fields, so a subclass that passes two views
   * of the same type in swapped order would bind them to the wrong names without any error.
   */
  protected ActivityFortyWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChartView chartView, CuteIndicator indicatorFortyView, LinearLayout llAdContent,
      MyViewPager myViewPager, NestedScrollView shareView, TextView tvFortyTempDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.indicatorFortyView = indicatorFortyView;
    this.llAdContent = llAdContent;
    this.myViewPager = myViewPager;
    this.shareView = shareView;
    this.tvFortyTempDay = tvFortyTempDay;
  }

  /**
   * Binds a view that is already inflated, using whatever default binding component is set on
   * DataBindingUtil.
   */
  public static ActivityFortyWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFortyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFortyWeatherBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityFortyWeatherBinding)bind(bindingComponent, view, R.layout.activity_forty_weather);
  }

  @Deprecated
  @NonNull
  public static ActivityFortyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityFortyWeatherBinding)inflateInternal(inflater, R.layout.activity_forty_weather, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFortyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes a null parent and attachToRoot false, so the inflated
    // root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFortyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityFortyWeatherBinding)inflateInternal(inflater, R.layout.activity_forty_weather, null, false, bindingComponent);
  }
}
