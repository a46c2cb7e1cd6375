/*
 * Holds typed references to the eleven views the fragment_and_weather layout exposes, each set
 * once in the constructor. The plain inflate and bind factories take the default component from
 * DataBindingUtil and delegate to the deprecated overloads. Those overloads have ViewDataBinding
 * inflate or bind against R.layout.fragment_and_weather and return the concrete subclass for that
 * layout.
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

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.jallenia.weather.R;

public abstract class FragmentAndWeatherBinding extends ViewDataBinding {
  @NonNull
  public final CardView adContainer;

  @NonNull
  public final ShapeTextView btnOpenLocation;

  @NonNull
  public final ImageView ivCompassBg;

  @NonNull
  public final ImageView ivCompassPin;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final ShapeLinearLayout llOpenLocation;

  @NonNull
  public final TextView tvAirPressure;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvLat;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLon;

  /**
   * Takes the views in field order. Several share the TextView type, so swapping two would compile
   * and point fields at the wrong views.
   */
  protected FragmentAndWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView adContainer, ShapeTextView btnOpenLocation, ImageView ivCompassBg,
      ImageView ivCompassPin, LinearLayout llDes, ShapeLinearLayout llOpenLocation,
      TextView tvAirPressure, TextView tvDirection, TextView tvLat, TextView tvLocation,
      TextView tvLon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnOpenLocation = btnOpenLocation;
    this.ivCompassBg = ivCompassBg;
    this.ivCompassPin = ivCompassPin;
    this.llDes = llDes;
    this.llOpenLocation = llOpenLocation;
    this.tvAirPressure = tvAirPressure;
    this.tvDirection = tvDirection;
    this.tvLat = tvLat;
    this.tvLocation = tvLocation;
    this.tvLon = tvLon;
  }

  @NonNull
  public static FragmentAndWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAndWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAndWeatherBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from fragment_and_weather.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAndWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Supplying a component other than the default lets this one inflation use different binding
    // adapters.
    return ViewDataBinding.<FragmentAndWeatherBinding>inflateInternal(inflater, R.layout.fragment_and_weather, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAndWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAndWeatherBinding>inflateInternal(inflater, R.layout.fragment_and_weather, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAndWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this layout's concrete subclass.
    return (FragmentAndWeatherBinding)bind(component, view, R.layout.fragment_and_weather);
  }
}
