/*
 * Holds typed, final references to the views of the item_cyzs layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. The overloads without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which are the only ones that call into ViewDataBinding with R.layout.item_cyzs.
 * ItemCyzsBindingImpl locates the views and hands them to the protected constructor, after which
 * callers read the public fields directly; no binding variables are declared.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.jallenia.weather.R;

public abstract class ItemCyzsBinding extends ViewDataBinding {
  /**
   * Seven ShapeLinearLayout entries, btnLife1 to btnLife7; in the id table of ItemCyzsBindingImpl
   * each sits one slot before the TextView of the same number, e.g. btn_life1 at slot 16 and
   * tv_life2_1 at slot 17.
   */
  @NonNull
  public final ShapeLinearLayout btnLife1;

  @NonNull
  public final ShapeLinearLayout btnLife2;

  @NonNull
  public final ShapeLinearLayout btnLife3;

  @NonNull
  public final ShapeLinearLayout btnLife4;

  @NonNull
  public final ShapeLinearLayout btnLife5;

  @NonNull
  public final ShapeLinearLayout btnLife6;

  @NonNull
  public final ShapeLinearLayout btnLife7;

  @NonNull
  public final ImageView ivIconNext;

  @NonNull
  public final ImageView ivIconToday;

  @NonNull
  public final RelativeLayout rlWeatherNext;

  @NonNull
  public final RelativeLayout rlWeatherToday;

  @NonNull
  public final TextView tvHomeDressing;

  /**
   * tvLife21 through tvLife27 are filled from the views with ids tv_life2_1 through tv_life2_7, so
   * the last digit matches the btnLife number.
   */
  @NonNull
  public final TextView tvLife21;

  @NonNull
  public final TextView tvLife22;

  @NonNull
  public final TextView tvLife23;

  @NonNull
  public final TextView tvLife24;

  @NonNull
  public final TextView tvLife25;

  @NonNull
  public final TextView tvLife26;

  @NonNull
  public final TextView tvLife27;

  @NonNull
  public final TextView tvListenHumidity;

  @NonNull
  public final TextView tvListenTempBody;

  @NonNull
  public final TextView tvListenWind;

  @NonNull
  public final TextView tvListenWindLevel;

  @NonNull
  public final TextView tvTemperatureNext;

  @NonNull
  public final TextView tvTemperatureSection;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTomorrow;

  @NonNull
  public final TextView tvWeatherNext;

  @NonNull
  public final TextView tvWeatherToday;

  /**
   * Parameter position is the only link between a view and its field: ItemCyzsBindingImpl passes
   * casts of its bindings array in exactly this order, so reordering two parameters of the same
   * type still compiles but swaps the views. _localFieldCount is the number of observed local
   * fields, which the subclass passes as 0.
   */
  protected ItemCyzsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout btnLife1, ShapeLinearLayout btnLife2, ShapeLinearLayout btnLife3,
      ShapeLinearLayout btnLife4, ShapeLinearLayout btnLife5, ShapeLinearLayout btnLife6,
      ShapeLinearLayout btnLife7, ImageView ivIconNext, ImageView ivIconToday,
      RelativeLayout rlWeatherNext, RelativeLayout rlWeatherToday, TextView tvHomeDressing,
      TextView tvLife21, TextView tvLife22, TextView tvLife23, TextView tvLife24, TextView tvLife25,
      TextView tvLife26, TextView tvLife27, TextView tvListenHumidity, TextView tvListenTempBody,
      TextView tvListenWind, TextView tvListenWindLevel, TextView tvTemperatureNext,
      TextView tvTemperatureSection, TextView tvToday, TextView tvTomorrow, TextView tvWeatherNext,
      TextView tvWeatherToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLife1 = btnLife1;
    this.btnLife2 = btnLife2;
    this.btnLife3 = btnLife3;
    this.btnLife4 = btnLife4;
    this.btnLife5 = btnLife5;
    this.btnLife6 = btnLife6;
    this.btnLife7 = btnLife7;
    this.ivIconNext = ivIconNext;
    this.ivIconToday = ivIconToday;
    this.rlWeatherNext = rlWeatherNext;
    this.rlWeatherToday = rlWeatherToday;
    this.tvHomeDressing = tvHomeDressing;
    this.tvLife21 = tvLife21;
    this.tvLife22 = tvLife22;
    this.tvLife23 = tvLife23;
    this.tvLife24 = tvLife24;
    this.tvLife25 = tvLife25;
    this.tvLife26 = tvLife26;
    this.tvLife27 = tvLife27;
    this.tvListenHumidity = tvListenHumidity;
    this.tvListenTempBody = tvListenTempBody;
    this.tvListenWind = tvListenWind;
    this.tvListenWindLevel = tvListenWindLevel;
    this.tvTemperatureNext = tvTemperatureNext;
    this.tvTemperatureSection = tvTemperatureSection;
    this.tvToday = tvToday;
    this.tvTomorrow = tvTomorrow;
    this.tvWeatherNext = tvWeatherNext;
    this.tvWeatherToday = tvWeatherToday;
  }

  public static ItemCyzsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules: root supplies the layout parameters, and with attachToRoot true
   * the new view is also added to root.
   */
  @NonNull
  public static ItemCyzsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCyzsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCyzsBinding>inflateInternal(inflater, R.layout.item_cyzs, root, attachToRoot, component);
  }

  /**
   * Inflates with root null and attachToRoot false, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ItemCyzsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCyzsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCyzsBinding>inflateInternal(inflater, R.layout.item_cyzs, null, false, component);
  }

  @Deprecated
  public static ItemCyzsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCyzsBinding)bind(component, view, R.layout.item_cyzs);
  }
}
