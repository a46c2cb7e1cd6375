/*
 * Holds references to the three views of include_jiemeng_bottom, two LinearLayouts and a
 * RecyclerView, and creates the binding either by inflating that layout or by binding an existing
 * view of it. The overloads without a component add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. Those call ViewDataBinding's bind or inflateInternal with
 * R.layout.include_jiemeng_bottom and cast the result to this type.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;

public abstract class IncludeJiemengBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llJiemeng;

  @NonNull
  public final LinearLayout llShowMoreBtn;

  @NonNull
  public final RecyclerView rvJiemengKeyword;

  /**
   * The two LinearLayout parameters share a type, so passing them swapped compiles but fills
   * llJiemeng and llShowMoreBtn with each other's view.
   */
  protected IncludeJiemengBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llJiemeng, LinearLayout llShowMoreBtn, RecyclerView rvJiemengKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llJiemeng = llJiemeng;
    this.llShowMoreBtn = llShowMoreBtn;
    this.rvJiemengKeyword = rvJiemengKeyword;
  }

  public static IncludeJiemengBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeJiemengBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeJiemengBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeJiemengBottomBinding)bind(component, view, R.layout.include_jiemeng_bottom);
  }

  @Deprecated
  @NonNull
  public static IncludeJiemengBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach inflateInternal unchanged, and the cast assumes the resulting
    // binding is of this type.
    return (IncludeJiemengBottomBinding)inflateInternal(inflater, R.layout.include_jiemeng_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeJiemengBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeJiemengBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and the caller
    // must add it to a container.
    return (IncludeJiemengBottomBinding)inflateInternal(inflater, R.layout.include_jiemeng_bottom, null, false, component);
  }
}
