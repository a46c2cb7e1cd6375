/*
 * Holds typed references to the views of the fragment_about layout and creates them by inflating
 * that layout or by binding a view tree already inflated from it. The public fields are set once
 * in the constructor and never change, so callers read views from them instead of searching the
 * tree. The plain factories supply the default binding component from DataBindingUtil and hand off
 * to the deprecated overloads. Those overloads ask ViewDataBinding to inflate or bind against
 * R.layout.fragment_about and return the concrete subclass.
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

import com.allen.library.shape.ShapeTextView;
import com.jallenia.weather.R;
import com.hncj.android.extrainfo.ExtraInfoLayout;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final ExtraInfoLayout extraInfoLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlCallBack;

  @NonNull
  public final TextView rlPolicy;

  @NonNull
  public final RelativeLayout rlQq;

  @NonNull
  public final TextView rlService;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout tvThirdInfo;

  @NonNull
  public final LinearLayout tvUserInfo;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionAgain;

  /**
   * Takes each view in the same order as the fields are declared, and a subclass must pass them in
   * exactly this order. A swapped argument of the same type would compile and silently point a
   * field at the wrong view.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtraInfoLayout extraInfoLayout, ImageView ivBack, RelativeLayout rlCallBack,
      TextView rlPolicy, RelativeLayout rlQq, TextView rlService, ShapeTextView tvCancel,
      ShapeTextView tvLogout, TextView tvName, LinearLayout tvThirdInfo, LinearLayout tvUserInfo,
      TextView tvVersion, TextView tvVersionAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraInfoLayout = extraInfoLayout;
    this.ivBack = ivBack;
    this.rlCallBack = rlCallBack;
    this.rlPolicy = rlPolicy;
    this.rlQq = rlQq;
    this.rlService = rlService;
    this.tvCancel = tvCancel;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvThirdInfo = tvThirdInfo;
    this.tvUserInfo = tvUserInfo;
    this.tvVersion = tvVersion;
    this.tvVersionAgain = tvVersionAgain;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from fragment_about; binding any other view
    // fails inside ViewDataBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
