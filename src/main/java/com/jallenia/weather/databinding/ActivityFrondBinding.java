/*
 * Typed holder for the activity_frond layout that exposes only its splash ad container. The static
 * bind and inflate overloads fall back to the default binding component and end in the base
 * binding's bind or inflateInternal with this layout's id, casting the result. The protected
 * constructor only stores the view that the concrete subclass found.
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

public abstract class ActivityFrondBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout splashAdContainer;

  protected ActivityFrondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout splashAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashAdContainer = splashAdContainer;
  }

  public static ActivityFrondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFrondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFrondBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes this layout's id so the base class builds the binding that matches activity_frond for
    // the given view.
    return (ActivityFrondBinding)bind(bindingComponent, view, R.layout.activity_frond);
  }

  @Deprecated
  @NonNull
  public static ActivityFrondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root, if present,
    // only supplies layout parameters.
    return (ActivityFrondBinding)inflateInternal(inflater, R.layout.activity_frond, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFrondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFrondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return (ActivityFrondBinding)inflateInternal(inflater, R.layout.activity_frond, null, false, bindingComponent);
  }
}
