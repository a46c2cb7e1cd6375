/*
 * Holds a typed reference to the RecyclerView rvItem of the item_jiemeng_all_group layout and
 * offers static factories to inflate that layout or wrap a view already inflated from it.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which are the only ones that call ViewDataBinding with
 * R.layout.item_jiemeng_all_group. ItemJiemengAllGroupBindingImpl supplies the view through the
 * protected constructor.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;

public abstract class ItemJiemengAllGroupBinding extends ViewDataBinding {
  /**
   * Stored as found in the layout; this binding sets no adapter or layout manager on it, so the
   * caller has to.
   */
  @NonNull
  public final RecyclerView rvItem;

  protected ItemJiemengAllGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItem = rvItem;
  }

  public static ItemJiemengAllGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root; otherwise root only supplies the layout
   * parameters.
   */
  @NonNull
  public static ItemJiemengAllGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJiemengAllGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJiemengAllGroupBinding>inflateInternal(inflater, R.layout.item_jiemeng_all_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJiemengAllGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJiemengAllGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJiemengAllGroupBinding>inflateInternal(inflater, R.layout.item_jiemeng_all_group, null, false, component);
  }

  @Deprecated
  public static ItemJiemengAllGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemJiemengAllGroupBinding)bind(component, view, R.layout.item_jiemeng_all_group);
  }
}
