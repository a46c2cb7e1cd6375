/*
 * Typed holder for the activity_front_splash layout: a splash ad container plus the binding of an
 * included loading layout, which is exposed as its own IncludeSplashLayoutLoadingBinding. The
 * static bind and inflate overloads supply the default binding component when none is given. They
 * finish in the base binding's bind or inflateInternal with this layout's id. The protected
 * constructor only stores what the concrete subclass passes.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

public abstract class ActivityFrontSplashBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; reach the loading layout's views through its own fields.
   */
  @NonNull
  public final IncludeSplashLayoutLoadingBinding loading;

  @NonNull
  public final FrameLayout splashAdContainer;

  protected ActivityFrontSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSplashLayoutLoadingBinding loading, FrameLayout splashAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.splashAdContainer = splashAdContainer;
  }

  public static ActivityFrontSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFrontSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one has been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFrontSplashBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityFrontSplashBinding)bind(bindingComponent, view, R.layout.activity_front_splash);
  }

  @Deprecated
  @NonNull
  public static ActivityFrontSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityFrontSplashBinding)inflateInternal(inflater, R.layout.activity_front_splash, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFrontSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFrontSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned root is left detached.
    return (ActivityFrontSplashBinding)inflateInternal(inflater, R.layout.activity_front_splash, null, false, bindingComponent);
  }
}
