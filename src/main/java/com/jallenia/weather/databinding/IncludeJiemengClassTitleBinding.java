/*
 * Holds a reference to the single TextView of include_jiemeng_class_title and creates the binding
 * either by inflating that layout or by binding an existing view of it. The overloads without a
 * component add DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those call ViewDataBinding's bind or inflateInternal with the layout id and cast the result to
 * this type.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

public abstract class IncludeJiemengClassTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the TextView as passed, while _localFieldCount goes unchanged to the ViewDataBinding
   * constructor.
   */
  protected IncludeJiemengClassTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public static IncludeJiemengClassTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeJiemengClassTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeJiemengClassTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for the view is of this type; any other binding class
    // would raise ClassCastException.
    return (IncludeJiemengClassTitleBinding)bind(component, view, R.layout.include_jiemeng_class_title);
  }

  @Deprecated
  @NonNull
  public static IncludeJiemengClassTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeJiemengClassTitleBinding)inflateInternal(inflater, R.layout.include_jiemeng_class_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeJiemengClassTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeJiemengClassTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back detached, and its layout params are not applied
    // until the caller adds it to a container.
    return (IncludeJiemengClassTitleBinding)inflateInternal(inflater, R.layout.include_jiemeng_class_title, null, false, component);
  }
}
