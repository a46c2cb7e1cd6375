/*
 * Declares the typed binding for the fragment_city_center layout: eight public view references
 * covering the search row, ad container, add and edit city buttons, the city RecyclerView, and the
 * switch row with its text and image. The static inflate and bind factories fill in
 * DataBindingUtil's default component and delegate to deprecated overloads. Those overloads create
 * the concrete binding through ViewDataBinding for this layout id.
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

import com.allen.library.shape.ShapeTextView;
import com.jallenia.weather.R;

public abstract class FragmentCityCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final LinearLayout llAdContent;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final LinearLayout llToSearch;

  @NonNull
  public final RecyclerView recycleList;

  @NonNull
  public final ShapeTextView tvAddCity;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ShapeTextView tvEditCity;

  /**
   * The subclass passes the views positionally in this order. Two LinearLayout pairs and two
   * ShapeTextViews share types, so swapping parameters would still compile and would silently mix
   * up the references.
   */
  protected FragmentCityCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDesc, LinearLayout llAdContent, LinearLayout llSwitch, LinearLayout llToSearch,
      RecyclerView recycleList, ShapeTextView tvAddCity, TextView tvDesc, ShapeTextView tvEditCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDesc = ivDesc;
    this.llAdContent = llAdContent;
    this.llSwitch = llSwitch;
    this.llToSearch = llToSearch;
    this.recycleList = recycleList;
    this.tvAddCity = tvAddCity;
    this.tvDesc = tvDesc;
    this.tvEditCity = tvEditCity;
  }

  @NonNull
  public static FragmentCityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated hierarchy is added to root or only uses root for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller is responsible for attaching the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCityCenterBinding bind(@NonNull View view) {
    // Attaches to an already inflated view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.fragment_city_center is what selects this binding type for the returned
    // object.
    return ViewDataBinding.<FragmentCityCenterBinding>inflateInternal(inflater, R.layout.fragment_city_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<FragmentCityCenterBinding>inflateInternal(inflater, R.layout.fragment_city_center, null, false, component);
  }

  @Deprecated
  public static FragmentCityCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_city_center.
    return (FragmentCityCenterBinding)bind(component, view, R.layout.fragment_city_center);
  }
}
