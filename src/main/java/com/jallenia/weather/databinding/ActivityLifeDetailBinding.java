/*
 * Holds final references to the twenty-one id'd views of activity_life_detail: five ImageViews,
 * three linear layouts, one RecyclerView and twelve TextViews. It offers inflate and bind
 * factories that resolve through ViewDataBinding with this layout id. The short overloads supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which do the
 * inflating or binding. The protected constructor is filled by the concrete subclass, and callers
 * reach the views only through the public fields.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.jallenia.weather.R;

public abstract class ActivityLifeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDes;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTDes;

  @NonNull
  public final ImageView ivYDes;

  @NonNull
  public final LinearLayout llAdContent;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ShapeLinearLayout llYtWeather;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDesDes;

  @NonNull
  public final TextView tvDesTitle;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTWeather;

  @NonNull
  public final TextView tvTWeatherDes;

  @NonNull
  public final TextView tvTWeatherTime;

  @NonNull
  public final TextView tvTem;

  @NonNull
  public final TextView tvTemDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYWeather;

  @NonNull
  public final TextView tvYWeatherDes;

  @NonNull
  public final TextView tvYWeatherTime;

  /**
   * Parameters come sorted by field name in case-sensitive order, so tvTWeather precedes tvTem.
   * Many share the type TextView, so a swapped argument in the subclass would still compile but
   * wire the wrong view.
   */
  protected ActivityLifeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivDes, ImageView ivShare, ImageView ivTDes, ImageView ivYDes,
      LinearLayout llAdContent, LinearLayout llRoot, ShapeLinearLayout llYtWeather,
      RecyclerView recyclerView, TextView tvDesDes, TextView tvDesTitle, TextView tvDetail,
      TextView tvTWeather, TextView tvTWeatherDes, TextView tvTWeatherTime, TextView tvTem,
      TextView tvTemDes, TextView tvTitle, TextView tvYWeather, TextView tvYWeatherDes,
      TextView tvYWeatherTime) {
    // _localFieldCount sets how many observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDes = ivDes;
    this.ivShare = ivShare;
    this.ivTDes = ivTDes;
    this.ivYDes = ivYDes;
    this.llAdContent = llAdContent;
    this.llRoot = llRoot;
    this.llYtWeather = llYtWeather;
    this.recyclerView = recyclerView;
    this.tvDesDes = tvDesDes;
    this.tvDesTitle = tvDesTitle;
    this.tvDetail = tvDetail;
    this.tvTWeather = tvTWeather;
    this.tvTWeatherDes = tvTWeatherDes;
    this.tvTWeatherTime = tvTWeatherTime;
    this.tvTem = tvTem;
    this.tvTemDes = tvTemDes;
    this.tvTitle = tvTitle;
    this.tvYWeather = tvYWeather;
    this.tvYWeatherDes = tvYWeatherDes;
    this.tvYWeatherTime = tvYWeatherTime;
  }

  @NonNull
  public static ActivityLifeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLifeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_life_detail and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityLifeDetailBinding>inflateInternal(inflater, R.layout.activity_life_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLifeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivityLifeDetailBinding>inflateInternal(inflater, R.layout.activity_life_detail, null, false, component);
  }

  public static ActivityLifeDetailBinding bind(@NonNull View view) {
    // Falls back to the default component, then to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLifeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view whose layout is activity_life_detail; the result is cast to this
    // type.
    return (ActivityLifeDetailBinding)bind(component, view, R.layout.activity_life_detail);
  }
}
