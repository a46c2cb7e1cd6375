/*
 * Holds final references to fifteen views of the fragment_tool layout and offers static bind and
 * inflate entry points that produce an instance. The constructor only stores the views it is
 * given; a subclass locates them and passes them in. Each bind or inflate overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to a deprecated overload that
 * takes one. Those overloads call ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_tool and cast the result to this type.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;
import com.jallenia.weather.view.MyRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentToolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEarn;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llNotLogin;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rl100;

  @NonNull
  public final RelativeLayout rlEarn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTodayPoint;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvTotalPoint;

  /**
   * Passes the component, root and count of observable local fields to ViewDataBinding, then
   * stores each view reference. Argument order must match the parameter list, because several
   * parameters share a type and a swap would compile but bind the wrong view.
   */
  protected FragmentToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEarn, CircleImageView ivHead, ImageView ivSetting, LinearLayout llIncome,
      LinearLayout llLogin, LinearLayout llNotLogin, MyRecyclerView recyclerView,
      RelativeLayout rl100, RelativeLayout rlEarn, NestedScrollView scrollView, TextView tvName,
      TextView tvNotice, TextView tvTodayPoint, TextView tvTotalIncome, TextView tvTotalPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEarn = ivEarn;
    this.ivHead = ivHead;
    this.ivSetting = ivSetting;
    this.llIncome = llIncome;
    this.llLogin = llLogin;
    this.llNotLogin = llNotLogin;
    this.recyclerView = recyclerView;
    this.rl100 = rl100;
    this.rlEarn = rlEarn;
    this.scrollView = scrollView;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvTodayPoint = tvTodayPoint;
    this.tvTotalIncome = tvTotalIncome;
    this.tvTotalPoint = tvTotalPoint;
  }

  /**
   * Binds an already inflated fragment_tool view tree, using the default component.
   */
  public static FragmentToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters and the caller adds the view.
   */
  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which layout the view came from, and the returned binding is cast
    // to this class.
    return (FragmentToolBinding)bind(component, view, R.layout.fragment_tool);
  }

  @Deprecated
  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentToolBinding)inflateInternal(inflater, R.layout.fragment_tool, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, by way of the overload below.
   */
  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view gets no layout parameters from a parent and stays
    // detached until the caller adds it.
    return (FragmentToolBinding)inflateInternal(inflater, R.layout.fragment_tool, null, false, component);
  }
}
