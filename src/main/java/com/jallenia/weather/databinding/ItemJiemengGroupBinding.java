/*
 * Holds typed references to five views of the item_jiemeng_group layout: an ImageView, a
 * LinearLayout, a RecyclerView and two TextViews. It also offers static factories to inflate that
 * layout or wrap a view already inflated from it. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass
 * R.layout.item_jiemeng_group to ViewDataBinding. A concrete subclass must supply the views to the
 * protected constructor in its parameter order.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;

public abstract class ItemJiemengGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llAdContent;

  @NonNull
  public final RecyclerView rvJiemengKeyword;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters are assigned to fields by position; tvMore and tvName are both TextView, so
   * swapping them in a subclass call compiles yet swaps the two views.
   */
  protected ItemJiemengGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llAdContent, RecyclerView rvJiemengKeyword, TextView tvMore,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llAdContent = llAdContent;
    this.rvJiemengKeyword = rvJiemengKeyword;
    this.tvMore = tvMore;
    this.tvName = tvName;
  }

  public static ItemJiemengGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemJiemengGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJiemengGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJiemengGroupBinding>inflateInternal(inflater, R.layout.item_jiemeng_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static ItemJiemengGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJiemengGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJiemengGroupBinding>inflateInternal(inflater, R.layout.item_jiemeng_group, null, false, component);
  }

  @Deprecated
  public static ItemJiemengGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemJiemengGroupBinding)bind(component, view, R.layout.item_jiemeng_group);
  }
}
