/*
 * Exposes the two views of the activity_quality_detail layout as final fields, set once by the
 * protected constructor that a concrete subclass calls. Callers use the static inflate and bind
 * methods. The short forms add DataBindingUtil's default component and forward to the deprecated
 * forms, which pass the layout id to ViewDataBinding.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

@SuppressWarnings("unchecked")
public abstract class ActivityQualityDetailBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivLifeStatus;

  @NonNull
  public final TextView tvLifeStatus;

  /**
   * The image view comes first and the text view second; both are stored unchanged.
   */
  protected ActivityQualityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLifeStatus, TextView tvLifeStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLifeStatus = ivLifeStatus;
    this.tvLifeStatus = tvLifeStatus;
  }

  /**
   * Inflates activity_quality_detail with root as the parent and attaches it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityQualityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent, so the returned root is detached until the caller places it.
   */
  @NonNull
  public static ActivityQualityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_quality_detail layout, since the result is cast to
   * this type.
   */
  @NonNull
  public static ActivityQualityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit component; the default-component overloads route here.
   */
  @Deprecated
  @NonNull
  public static ActivityQualityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQualityDetailBinding>inflateInternal(inflater, R.layout.activity_quality_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQualityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQualityDetailBinding>inflateInternal(inflater, R.layout.activity_quality_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQualityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to build.
    return (ActivityQualityDetailBinding)bind(component, view, R.layout.activity_quality_detail);
  }
}
