/*
 * Holds final references to the views of the fragment_weather_line layout, two of them typed as
 * bindings of nested layouts, together with static bind and inflate factories. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those pass
 * R.layout.fragment_weather_line to ViewDataBinding.bind or inflateInternal and cast the result to
 * this type. The constructor stores what a subclass passes in and does no lookup of its own.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;

public abstract class FragmentWeatherLineBinding extends ViewDataBinding {
  /**
   * This is a binding object rather than a view, so callers reach the nested layout's views
   * through its own fields.
   */
  @NonNull
  public final ItemWeatherFortyWeatherBinding fortyInfo;

  /**
   * Likewise a nested layout's binding; its views are read through this object, not directly.
   */
  @NonNull
  public final WidgetLifeQualityBinding lifeInfo;

  @NonNull
  public final LinearLayout llAdContent;

  @NonNull
  public final LinearLayout llAdContent2;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llFuture;

  @NonNull
  public final RecyclerView recycleDate;

  @NonNull
  public final RecyclerView recycleLineWeather;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSun;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvVisibility;

  @NonNull
  public final TextView tvWet;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindLevel;

  /**
   * Twenty references are stored in parameter order. Many share the TextView or LinearLayout type,
   * so an order mismatch in the subclass's call would still compile but attach the wrong views.
   */
  protected FragmentWeatherLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemWeatherFortyWeatherBinding fortyInfo, WidgetLifeQualityBinding lifeInfo,
      LinearLayout llAdContent, LinearLayout llAdContent2, LinearLayout llContainer,
      LinearLayout llFuture, RecyclerView recycleDate, RecyclerView recycleLineWeather,
      NestedScrollView scrollView, TextView tvAir, TextView tvLight, TextView tvPosition,
      TextView tvPressure, TextView tvStatus, TextView tvSun, TextView tvTemperature,
      TextView tvVisibility, TextView tvWet, TextView tvWind, TextView tvWindLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fortyInfo = fortyInfo;
    this.lifeInfo = lifeInfo;
    this.llAdContent = llAdContent;
    this.llAdContent2 = llAdContent2;
    this.llContainer = llContainer;
    this.llFuture = llFuture;
    this.recycleDate = recycleDate;
    this.recycleLineWeather = recycleLineWeather;
    this.scrollView = scrollView;
    this.tvAir = tvAir;
    this.tvLight = tvLight;
    this.tvPosition = tvPosition;
    this.tvPressure = tvPressure;
    this.tvStatus = tvStatus;
    this.tvSun = tvSun;
    this.tvTemperature = tvTemperature;
    this.tvVisibility = tvVisibility;
    this.tvWet = tvWet;
    this.tvWind = tvWind;
    this.tvWindLevel = tvWindLevel;
  }

  /**
   * Binds an existing fragment_weather_line tree with the default component.
   */
  public static FragmentWeatherLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root supplies only layout
   * parameters.
   */
  @NonNull
  public static FragmentWeatherLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which layout's binding to build, and the result is cast to this
    // class.
    return (FragmentWeatherLineBinding)bind(component, view, R.layout.fragment_weather_line);
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWeatherLineBinding)inflateInternal(inflater, R.layout.fragment_weather_line, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, through the overload below.
   */
  @NonNull
  public static FragmentWeatherLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no layout parameters come from a parent, and the caller must
    // add the view itself.
    return (FragmentWeatherLineBinding)inflateInternal(inflater, R.layout.fragment_weather_line, null, false, component);
  }
}
