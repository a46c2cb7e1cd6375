/*
 * Gives typed access to the views of the activity_add_remind layout: six final fields hold its
 * id'd children, and static factories either inflate the layout or wrap a view tree already
 * inflated from it. Each overload without a component argument fills in DataBindingUtil's default
 * component and forwards to its component-taking counterpart, which calls
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_add_remind. The view references
 * arrive through the protected constructor from ActivityAddRemindBindingImpl, which finds them in
 * the tree.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.jallenia.weather.R;

public abstract class ActivityAddRemindBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDes;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeRelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final TextView tvTime;

  /**
   * Only a subclass can construct this, passing views it has already found; _localFieldCount tells
   * the base class how many observable fields it will track, and ActivityAddRemindBindingImpl
   * passes zero.
   */
  protected ActivityAddRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDes, ImageView ivBack, ShapeRelativeLayout rlTime, RelativeLayout rlTop,
      ShapeTextView tvSave, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDes = etDes;
    this.ivBack = ivBack;
    this.rlTime = rlTime;
    this.rlTop = rlTop;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityAddRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the new tree stays
    // detached from it.
    return ViewDataBinding.<ActivityAddRemindBinding>inflateInternal(inflater, R.layout.activity_add_remind, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree has no parent until the caller adds it.
    return ViewDataBinding.<ActivityAddRemindBinding>inflateInternal(inflater, R.layout.activity_add_remind, null, false, component);
  }

  public static ActivityAddRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_add_remind instead of inflating a new one.
    return (ActivityAddRemindBinding)bind(component, view, R.layout.activity_add_remind);
  }
}
