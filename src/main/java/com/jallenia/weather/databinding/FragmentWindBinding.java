/*
 * Holds typed references to the thirteen views with ids in the fragment_wind layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_wind, and the data binding library returns the concrete subclass that fills
 * these fields. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated overloads that take one explicitly.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.jallenia.weather.R;

public abstract class FragmentWindBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so a binding keeps the same view objects
   * for its whole life. The layout's root view is not among them.
   */
  @NonNull
  public final CardView adContainer;

  @NonNull
  public final ShapeConstraintLayout clContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDateWeek;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWarn;

  /**
   * Subclasses must pass views in exactly this parameter order, which is the alphabetical order of
   * the field names rather than the view's slot index. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentWindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView adContainer, ShapeConstraintLayout clContainer, ImageView ivIcon,
      ImageView ivLocation, ImageView ivTriangle, View line, RecyclerView rvList, TextView tvCity,
      TextView tvDateWeek, TextView tvDesc, TextView tvTemperature, TextView tvTip,
      TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.clContainer = clContainer;
    this.ivIcon = ivIcon;
    this.ivLocation = ivLocation;
    this.ivTriangle = ivTriangle;
    this.line = line;
    this.rvList = rvList;
    this.tvCity = tvCity;
    this.tvDateWeek = tvDateWeek;
    this.tvDesc = tvDesc;
    this.tvTemperature = tvTemperature;
    this.tvTip = tvTip;
    this.tvWarn = tvWarn;
  }

  @NonNull
  public static FragmentWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with a null root or false it is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the binding's root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWindBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_wind instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component becomes the binding component passed to the new binding.
    return ViewDataBinding.<FragmentWindBinding>inflateInternal(inflater, R.layout.fragment_wind, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWindBinding>inflateInternal(inflater, R.layout.fragment_wind, null, false, component);
  }

  @Deprecated
  public static FragmentWindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by the fragment_wind layout id.
    return (FragmentWindBinding)bind(component, view, R.layout.fragment_wind);
  }
}
