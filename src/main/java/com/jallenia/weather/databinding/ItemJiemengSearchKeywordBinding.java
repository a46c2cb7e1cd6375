/*
 * Exposes the single keyword TextView of the item_jiemeng_search_keyword layout as a final field,
 * filled once through the protected constructor. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id and the default DataBindingUtil component
 * when none is given. The bind overloads wrap an already inflated view of that layout instead.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenia.weather.R;

public abstract class ItemJiemengSearchKeywordBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView tvKeyword;

  /**
   * _localFieldCount is handed to ViewDataBinding; the subclass passes 0 because nothing is
   * observed.
   */
  protected ItemJiemengSearchKeywordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKeyword = tvKeyword;
  }

  @NonNull
  public static ItemJiemengSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemJiemengSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so the parent and attach
    // choices pass through unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJiemengSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root only lends layout
    // params.
    return androidx.databinding.ViewDataBinding.<ItemJiemengSearchKeywordBinding>inflateInternal(inflater, R.layout.item_jiemeng_search_keyword, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemJiemengSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no container layout params until
    // the caller adds it.
    return androidx.databinding.ViewDataBinding.<ItemJiemengSearchKeywordBinding>inflateInternal(inflater, R.layout.item_jiemeng_search_keyword, null, false, component);
  }

  public static ItemJiemengSearchKeywordBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJiemengSearchKeywordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root view of item_jiemeng_search_keyword.
    return (ItemJiemengSearchKeywordBinding)bind(component, view, R.layout.item_jiemeng_search_keyword);
  }
}
