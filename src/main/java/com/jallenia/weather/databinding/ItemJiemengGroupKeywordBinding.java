/*
 * Exposes the keyword TextView and the vertical-line TextView of the item_jiemeng_group_keyword
 * layout as final fields, filled once through the protected constructor by a subclass that finds
 * them in the inflated tree. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and it uses DataBindingUtil's default component when the caller passes none. The
 * bind overloads resolve an already inflated view through the same layout id instead of inflating
 * a new one.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenia.weather.R;

public abstract class ItemJiemengGroupKeywordBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvVerticalLine;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because this layout
   * observes no fields.
   */
  protected ItemJiemengGroupKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvKeyword, TextView tvVerticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKeyword = tvKeyword;
    this.tvVerticalLine = tvVerticalLine;
  }

  @NonNull
  public static ItemJiemengGroupKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemJiemengGroupKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJiemengGroupKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and with attachToRoot true the view is
    // also added to it.
    return androidx.databinding.ViewDataBinding.<ItemJiemengGroupKeywordBinding>inflateInternal(inflater, R.layout.item_jiemeng_group_keyword, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemJiemengGroupKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view gets no container layout params and is not attached anywhere.
    return androidx.databinding.ViewDataBinding.<ItemJiemengGroupKeywordBinding>inflateInternal(inflater, R.layout.item_jiemeng_group_keyword, null, false, component);
  }

  public static ItemJiemengGroupKeywordBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJiemengGroupKeywordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_jiemeng_group_keyword; any other layout's
    // root does not yield this type.
    return (ItemJiemengGroupKeywordBinding)bind(component, view, R.layout.item_jiemeng_group_keyword);
  }
}
