/*
 * Holds typed references to the seven views with ids in the include_calendar_header layout, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.include_calendar_header. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it explicitly.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

public abstract class IncludeCalendarHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSmartLot;

  /**
   * tabLineDate and tabLineLunar are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View tabLineDate;

  @NonNull
  public final View tabLineLunar;

  @NonNull
  public final TextView tvAlmanacCalendar;

  @NonNull
  public final TextView tvTabAlmanacCalendar;

  @NonNull
  public final TextView tvTabCalendar;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * Subclasses must pass views in exactly this parameter order, the alphabetical order of the
   * field names. The root view is not passed, so it has no field here.
   */
  protected IncludeCalendarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSmartLot, View tabLineDate, View tabLineLunar, TextView tvAlmanacCalendar,
      TextView tvTabAlmanacCalendar, TextView tvTabCalendar, TextView tvYearMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSmartLot = ivSmartLot;
    this.tabLineDate = tabLineDate;
    this.tabLineLunar = tabLineLunar;
    this.tvAlmanacCalendar = tvAlmanacCalendar;
    this.tvTabAlmanacCalendar = tvTabAlmanacCalendar;
    this.tvTabCalendar = tvTabCalendar;
    this.tvYearMonth = tvYearMonth;
  }

  @NonNull
  public static IncludeCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with a null root or false it is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeCalendarHeaderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from include_calendar_header instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component becomes the binding component passed to the new binding.
    return ViewDataBinding.<IncludeCalendarHeaderBinding>inflateInternal(inflater, R.layout.include_calendar_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeCalendarHeaderBinding>inflateInternal(inflater, R.layout.include_calendar_header, null, false, component);
  }

  @Deprecated
  public static IncludeCalendarHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by the include_calendar_header layout id.
    return (IncludeCalendarHeaderBinding)bind(component, view, R.layout.include_calendar_header);
  }
}
