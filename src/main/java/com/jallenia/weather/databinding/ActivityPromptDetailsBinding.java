/*
 * Holds typed references to five views of the activity_prompt_details layout, assigned once in the
 * protected constructor that a concrete subclass calls. Callers get instances through the static
 * inflate and bind methods. The short forms supply DataBindingUtil's default component and forward
 * to the deprecated forms, which pass the layout id to ViewDataBinding.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

@SuppressWarnings("unchecked")
public abstract class ActivityPromptDetailsBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivPromptDetailBanner;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTips;

  /**
   * Stores each argument in its same-named field; tvContent and tvTips are both TextViews, so
   * swapping them would compile but show text in the wrong place.
   */
  protected ActivityPromptDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, ImageView ivPromptDetailBanner, View titleBar, TextView tvContent,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.ivPromptDetailBanner = ivPromptDetailBanner;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
  }

  /**
   * Inflates activity_prompt_details with root as the parent and attaches the result only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityPromptDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent, so the caller must attach the returned root, for example with setContentView.
   */
  @NonNull
  public static ActivityPromptDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an activity_prompt_details layout, since the result is cast to this
   * type.
   */
  @NonNull
  public static ActivityPromptDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPromptDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPromptDetailsBinding>inflateInternal(inflater, R.layout.activity_prompt_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPromptDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPromptDetailsBinding>inflateInternal(inflater, R.layout.activity_prompt_details, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPromptDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to create.
    return (ActivityPromptDetailsBinding)bind(component, view, R.layout.activity_prompt_details);
  }
}
