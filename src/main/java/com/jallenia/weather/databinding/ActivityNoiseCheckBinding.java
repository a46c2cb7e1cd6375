/*
 * Holds references to the twelve views with ids in the activity_noise_check layout, an
 * ArcProgressView among them. inflate creates the tree from that layout, and bind wraps an
 * existing one. Both go through ViewDataBinding, which builds ActivityNoiseCheckBindingImpl and so
 * reaches the protected constructor that assigns each final field once. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;
import com.jallenia.weather.util.ArcProgressView;

public abstract class ActivityNoiseCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView db;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed FrameLayout despite the ll prefix, so LinearLayout-only calls such as setOrientation are
   * not available on it.
   */
  @NonNull
  public final FrameLayout llDashboard;

  @NonNull
  public final ArcProgressView ncDashboard;

  @NonNull
  public final TextView ncDb;

  @NonNull
  public final TextView ncDb020;

  @NonNull
  public final TextView ncDb12160;

  @NonNull
  public final TextView ncDb260;

  @NonNull
  public final TextView ncDb680;

  @NonNull
  public final TextView ncDb8120;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive by position, so this parameter order must stay in step with the subclass's super
   * call; swapping two TextView parameters would compile but cross the fields.
   */
  protected ActivityNoiseCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView db, ImageView ivBack, FrameLayout llDashboard, ArcProgressView ncDashboard,
      TextView ncDb, TextView ncDb020, TextView ncDb12160, TextView ncDb260, TextView ncDb680,
      TextView ncDb8120, RelativeLayout rlTop, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.db = db;
    this.ivBack = ivBack;
    this.llDashboard = llDashboard;
    this.ncDashboard = ncDashboard;
    this.ncDb = ncDb;
    this.ncDb020 = ncDb020;
    this.ncDb12160 = ncDb12160;
    this.ncDb260 = ncDb260;
    this.ncDb680 = ncDb680;
    this.ncDb8120 = ncDb8120;
    this.rlTop = rlTop;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityNoiseCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated root.
   */
  @NonNull
  public static ActivityNoiseCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoiseCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoiseCheckBinding>inflateInternal(inflater, R.layout.activity_noise_check, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNoiseCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityNoiseCheckBinding>inflateInternal(inflater, R.layout.activity_noise_check, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_noise_check; the cast in the next
   * overload relies on the binding found for that layout id.
   */
  public static ActivityNoiseCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoiseCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoiseCheckBinding)bind(component, view, R.layout.activity_noise_check);
  }
}
