/*
 * Declares the typed binding for the fragment_comfort layout, holding eighteen view references.
 * These cover an ad container, a shaped container, two images, three day rows with their title and
 * value texts, two RecyclerViews and the comfort-index texts. The fields are set once in the
 * constructor and never reassigned, and callers reach the views directly through them. The static
 * inflate and bind overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads, which ask ViewDataBinding to build the binding for
 * R.layout.fragment_comfort.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.jallenia.weather.R;

public abstract class FragmentComfortBinding extends ViewDataBinding {
  @NonNull
  public final CardView adContainer;

  @NonNull
  public final ShapeConstraintLayout clContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LinearLayout llAfterTomorrow;

  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final LinearLayout llTomorrow;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvStar;

  @NonNull
  public final TextView tvAfterTomorrow;

  @NonNull
  public final TextView tvComfortIndex;

  @NonNull
  public final TextView tvComfortIndexTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitleAfterTomorrow;

  @NonNull
  public final TextView tvTitleToday;

  @NonNull
  public final TextView tvTitleTomorrow;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTomorrow;

  /**
   * Nine of the parameters are TextViews and the references are assigned positionally. A
   * reordering that keeps the types lined up would still compile but would wire, for example,
   * tvToday to the tomorrow text. Callers must pass the views in exactly this order.
   */
  protected FragmentComfortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView adContainer, ShapeConstraintLayout clContainer, ImageView ivIcon, ImageView ivTriangle,
      LinearLayout llAfterTomorrow, LinearLayout llToday, LinearLayout llTomorrow,
      RecyclerView rvList, RecyclerView rvStar, TextView tvAfterTomorrow, TextView tvComfortIndex,
      TextView tvComfortIndexTip, TextView tvTip, TextView tvTitleAfterTomorrow,
      TextView tvTitleToday, TextView tvTitleTomorrow, TextView tvToday, TextView tvTomorrow) {
    // The local field count comes from the caller and sets how many observable fields the base
    // class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned exactly once here, so the references stay tied to the views
    // this binding was built for.
    this.adContainer = adContainer;
    this.clContainer = clContainer;
    this.ivIcon = ivIcon;
    this.ivTriangle = ivTriangle;
    this.llAfterTomorrow = llAfterTomorrow;
    this.llToday = llToday;
    this.llTomorrow = llTomorrow;
    this.rvList = rvList;
    this.rvStar = rvStar;
    this.tvAfterTomorrow = tvAfterTomorrow;
    this.tvComfortIndex = tvComfortIndex;
    this.tvComfortIndexTip = tvComfortIndexTip;
    this.tvTip = tvTip;
    this.tvTitleAfterTomorrow = tvTitleAfterTomorrow;
    this.tvTitleToday = tvTitleToday;
    this.tvTitleTomorrow = tvTitleTomorrow;
    this.tvToday = tvToday;
    this.tvTomorrow = tvTomorrow;
  }

  @NonNull
  public static FragmentComfortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot controls whether the new hierarchy is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentComfortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller has to attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentComfortBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComfortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes both which XML is inflated and which binding class is returned.
    return ViewDataBinding.<FragmentComfortBinding>inflateInternal(inflater, R.layout.fragment_comfort, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentComfortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false attach, so the returned root view is detached.
    return ViewDataBinding.<FragmentComfortBinding>inflateInternal(inflater, R.layout.fragment_comfort, null, false, component);
  }

  @Deprecated
  public static FragmentComfortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_comfort. The layout id passed here selects the
    // binding type that is produced.
    return (FragmentComfortBinding)bind(component, view, R.layout.fragment_comfort);
  }
}
