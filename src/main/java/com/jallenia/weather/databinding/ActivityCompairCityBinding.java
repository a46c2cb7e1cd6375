/*
 * Gives typed access to the views of the activity_compair_city layout: title views (clTitleBar,
 * ivBack, tvTitle, ivRight), then views in matching Local and Other pairs, and flAd. Static
 * factories inflate the layout or wrap an already-inflated tree; the overloads without a component
 * argument pass DataBindingUtil's default component to their counterparts, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_compair_city.
 * ActivityCompairCityBindingImpl finds the 21 views and passes them through the protected
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.jallenia.weather.R;

public abstract class ActivityCompairCityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clTitleBar;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivStatusLocal;

  @NonNull
  public final ImageView ivStatusOther;

  /**
   * llLocal and llOther are ShapeLinearLayout from com.allen.library.shape, so shape-specific
   * setters are available without casts.
   */
  @NonNull
  public final ShapeLinearLayout llLocal;

  @NonNull
  public final ShapeLinearLayout llOther;

  @NonNull
  public final TextView tvNameLocal;

  @NonNull
  public final TextView tvNameOther;

  @NonNull
  public final TextView tvShiduLocal;

  @NonNull
  public final TextView tvShiduOther;

  /**
   * The only text fields typed as ShapeTextView; every other text field is a plain TextView.
   */
  @NonNull
  public final ShapeTextView tvStateLocal;

  @NonNull
  public final ShapeTextView tvStateOther;

  @NonNull
  public final TextView tvTemplineLocal;

  @NonNull
  public final TextView tvTemplineOther;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLocal;

  @NonNull
  public final TextView tvTitleOther;

  @NonNull
  public final TextView tvUlLocal;

  @NonNull
  public final TextView tvUlOther;

  /**
   * Twenty-one views arrive in parameter order; most share the TextView type, so a swapped
   * argument would compile and bind the wrong view.
   */
  protected ActivityCompairCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clTitleBar, FrameLayout flAd, ImageView ivBack, ImageView ivRight,
      ImageView ivStatusLocal, ImageView ivStatusOther, ShapeLinearLayout llLocal,
      ShapeLinearLayout llOther, TextView tvNameLocal, TextView tvNameOther, TextView tvShiduLocal,
      TextView tvShiduOther, ShapeTextView tvStateLocal, ShapeTextView tvStateOther,
      TextView tvTemplineLocal, TextView tvTemplineOther, TextView tvTitle, TextView tvTitleLocal,
      TextView tvTitleOther, TextView tvUlLocal, TextView tvUlOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleBar = clTitleBar;
    this.flAd = flAd;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivStatusLocal = ivStatusLocal;
    this.ivStatusOther = ivStatusOther;
    this.llLocal = llLocal;
    this.llOther = llOther;
    this.tvNameLocal = tvNameLocal;
    this.tvNameOther = tvNameOther;
    this.tvShiduLocal = tvShiduLocal;
    this.tvShiduOther = tvShiduOther;
    this.tvStateLocal = tvStateLocal;
    this.tvStateOther = tvStateOther;
    this.tvTemplineLocal = tvTemplineLocal;
    this.tvTemplineOther = tvTemplineOther;
    this.tvTitle = tvTitle;
    this.tvTitleLocal = tvTitleLocal;
    this.tvTitleOther = tvTitleOther;
    this.tvUlLocal = tvUlLocal;
    this.tvUlOther = tvUlOther;
  }

  @NonNull
  public static ActivityCompairCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompairCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompairCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompairCityBinding>inflateInternal(inflater, R.layout.activity_compair_city, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCompairCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the new tree detached.
    return ViewDataBinding.<ActivityCompairCityBinding>inflateInternal(inflater, R.layout.activity_compair_city, null, false, component);
  }

  public static ActivityCompairCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompairCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from activity_compair_city rather than inflating a new one.
    return (ActivityCompairCityBinding)bind(component, view, R.layout.activity_compair_city);
  }
}
