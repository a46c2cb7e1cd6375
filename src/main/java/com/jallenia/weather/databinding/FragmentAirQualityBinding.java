/*
 * Holds typed references to the 34 views of the fragment_air_quality layout, among them many text,
 * image and layout views, a CircularProgressBar and a RecyclerView. Each field is final and filled
 * once by the constructor, so callers read views directly rather than searching the tree. The
 * plain factories supply the default component from DataBindingUtil and defer to the deprecated
 * overloads. Those overloads have ViewDataBinding inflate or bind against
 * R.layout.fragment_air_quality and return the concrete subclass.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.jallenia.weather.R;
import com.jallenia.weather.util.CircularProgressBar;

/**
 * Instances come from the static inflate and bind methods, which return the concrete subclass that
 * ViewDataBinding picks for this layout.
 */
public abstract class FragmentAirQualityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final LinearLayout clTitleBar;

  @NonNull
  public final FrameLayout flAdContent;

  @NonNull
  public final ImageView ivAirView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivBanner;

  @NonNull
  public final ImageView ivJyqs;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivWdqs;

  @NonNull
  public final TextView llAllYb;

  @NonNull
  public final ShapeConstraintLayout llHourSelect;

  @NonNull
  public final LinearLayout llMiddlEnd;

  @NonNull
  public final LinearLayout llMiddlStart;

  @NonNull
  public final LinearLayout llTopEnd;

  @NonNull
  public final LinearLayout llTopStart;

  /**
   * Typed as the app's own CircularProgressBar, so the view in the layout must be that class or a
   * subclass. Otherwise the cast that fills this field throws ClassCastException.
   */
  @NonNull
  public final CircularProgressBar pb;

  /**
   * This binding sets neither an adapter nor a layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView recycleHourWeather;

  @NonNull
  public final RelativeLayout rlTopContent;

  @NonNull
  public final TextView tvAirAqiSuggestDesc;

  @NonNull
  public final TextView tvAirDesc;

  @NonNull
  public final TextView tvAirNumber;

  @NonNull
  public final TextView tvAirUpdateTime;

  @NonNull
  public final TextView tvCo;

  @NonNull
  public final TextView tvJyqsUnit;

  @NonNull
  public final TextView tvNo2;

  @NonNull
  public final TextView tvO3;

  @NonNull
  public final TextView tvPm10;

  @NonNull
  public final TextView tvPm25;

  @NonNull
  public final TextView tvQs;

  @NonNull
  public final TextView tvRainTrend;

  @NonNull
  public final TextView tvSo2;

  @NonNull
  public final TextView tvTemperatureTrend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWdqsUnit;

  /**
   * Receives 34 views in the order the fields are declared. Many neighbours share the TextView or
   * LinearLayout type, so a reordered argument would still compile and silently bind the wrong
   * view.
   */
  protected FragmentAirQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clRoot, LinearLayout clTitleBar, FrameLayout flAdContent, ImageView ivAirView,
      ImageView ivBack, TextView ivBanner, ImageView ivJyqs, ImageView ivRight, ImageView ivWdqs,
      TextView llAllYb, ShapeConstraintLayout llHourSelect, LinearLayout llMiddlEnd,
      LinearLayout llMiddlStart, LinearLayout llTopEnd, LinearLayout llTopStart, CircularProgressBar pb,
      RecyclerView recycleHourWeather, RelativeLayout rlTopContent, TextView tvAirAqiSuggestDesc,
      TextView tvAirDesc, TextView tvAirNumber, TextView tvAirUpdateTime, TextView tvCo,
      TextView tvJyqsUnit, TextView tvNo2, TextView tvO3, TextView tvPm10, TextView tvPm25,
      TextView tvQs, TextView tvRainTrend, TextView tvSo2, TextView tvTemperatureTrend,
      TextView tvTitle, TextView tvWdqsUnit) {
    // The local field count passed here sizes the parent's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.clTitleBar = clTitleBar;
    this.flAdContent = flAdContent;
    this.ivAirView = ivAirView;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivJyqs = ivJyqs;
    this.ivRight = ivRight;
    this.ivWdqs = ivWdqs;
    this.llAllYb = llAllYb;
    this.llHourSelect = llHourSelect;
    this.llMiddlEnd = llMiddlEnd;
    this.llMiddlStart = llMiddlStart;
    this.llTopEnd = llTopEnd;
    this.llTopStart = llTopStart;
    this.pb = pb;
    this.recycleHourWeather = recycleHourWeather;
    this.rlTopContent = rlTopContent;
    this.tvAirAqiSuggestDesc = tvAirAqiSuggestDesc;
    this.tvAirDesc = tvAirDesc;
    this.tvAirNumber = tvAirNumber;
    this.tvAirUpdateTime = tvAirUpdateTime;
    this.tvCo = tvCo;
    this.tvJyqsUnit = tvJyqsUnit;
    this.tvNo2 = tvNo2;
    this.tvO3 = tvO3;
    this.tvPm10 = tvPm10;
    this.tvPm25 = tvPm25;
    this.tvQs = tvQs;
    this.tvRainTrend = tvRainTrend;
    this.tvSo2 = tvSo2;
    this.tvTemperatureTrend = tvTemperatureTrend;
    this.tvTitle = tvTitle;
    this.tvWdqsUnit = tvWdqsUnit;
  }

  @NonNull
  public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root with attachToRoot false is allowed; the inflated view then gets no layout
    // parameters from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAirQualityBinding bind(@NonNull View view) {
    // Expects the root of a tree inflated from fragment_air_quality.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAirQualityBinding>inflateInternal(inflater, R.layout.fragment_air_quality, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to add the root view to a
    // container.
    return ViewDataBinding.<FragmentAirQualityBinding>inflateInternal(inflater, R.layout.fragment_air_quality, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAirQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects the concrete subclass for this layout.
    return (FragmentAirQualityBinding)bind(component, view, R.layout.fragment_air_quality);
  }
}
