/*
 * Holds final references to seven views of the fragment_tool_box layout and provides static bind
 * and inflate factories for it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.bind or inflateInternal with R.layout.fragment_tool_box and cast the result. The
 * constructor just stores the views its subclass found.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;
import com.jallenia.weather.view.StatusBarView;

public abstract class FragmentToolBoxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnTool1;

  @NonNull
  public final ImageView btnTool2;

  @NonNull
  public final ImageView btnTool3;

  @NonNull
  public final ImageView btnTool4;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final StatusBarView viewBar;

  @NonNull
  public final LinearLayoutCompat viewTop;

  /**
   * The four ImageView parameters come first and share a type, so swapping two of them still
   * compiles but binds the wrong button.
   */
  protected FragmentToolBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnTool1, ImageView btnTool2, ImageView btnTool3, ImageView btnTool4,
      FrameLayout flAd, StatusBarView viewBar, LinearLayoutCompat viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTool1 = btnTool1;
    this.btnTool2 = btnTool2;
    this.btnTool3 = btnTool3;
    this.btnTool4 = btnTool4;
    this.flAd = flAd;
    this.viewBar = viewBar;
    this.viewTop = viewTop;
  }

  /**
   * For a view tree already inflated from fragment_tool_box, using the default component.
   */
  public static FragmentToolBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static FragmentToolBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentToolBoxBinding)bind(component, view, R.layout.fragment_tool_box);
  }

  @Deprecated
  @NonNull
  public static FragmentToolBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentToolBoxBinding)inflateInternal(inflater, R.layout.fragment_tool_box, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root view detached and without parent-derived layout
    // parameters.
    return (FragmentToolBoxBinding)inflateInternal(inflater, R.layout.fragment_tool_box, null, false, component);
  }
}
