/*
 * Declares the typed binding for the fragment_calendar layout: four nested bindings for included
 * layouts plus the NestedScrollView. Its static factories either inflate that layout or attach to
 * an existing view. The non-deprecated overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads, which do the work through ViewDataBinding.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

public abstract class FragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCalendarDateBinding clDate;

  @NonNull
  public final IncludeCalendarHeaderBinding clHeader;

  @NonNull
  public final IncludeJiemengBottomBinding clJiemeng;

  @NonNull
  public final IncludeCalendarLunarBinding clLunar;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The subclass passes the included bindings positionally in this parameter order. Any reorder
   * has to be matched in every caller.
   */
  protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCalendarDateBinding clDate, IncludeCalendarHeaderBinding clHeader,
      IncludeJiemengBottomBinding clJiemeng, IncludeCalendarLunarBinding clLunar,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDate = clDate;
    this.clHeader = clHeader;
    this.clJiemeng = clJiemeng;
    this.clLunar = clLunar;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. attachToRoot decides whether the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal builds, so the result can be typed
    // as FragmentCalendarBinding.
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach mean the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, null, false, component);
  }

  @Deprecated
  public static FragmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_calendar, since the layout id chooses
    // the binding class that is produced.
    return (FragmentCalendarBinding)bind(component, view, R.layout.fragment_calendar);
  }
}
