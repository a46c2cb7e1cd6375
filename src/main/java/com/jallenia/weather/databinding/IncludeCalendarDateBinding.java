/*
 * Holds typed references to the twenty views with ids in the include_calendar_date layout,
 * including its root, and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.include_calendar_date, and the data binding library returns
 * the concrete subclass that fills the fields. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one explicitly.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;
import com.jallenia.weather.view.MyViewPager;

public abstract class IncludeCalendarDateBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor. The declared types must be kept when
   * using them: tvLunarLuck and rlHistory are LinearLayouts, and myViewPager is the app's
   * MyViewPager.
   */
  @NonNull
  public final LinearLayout llAdContent;

  @NonNull
  public final LinearLayout llDate;

  /**
   * llDate is the layout's root (slot 0 in the concrete binding), so it is the view to attach when
   * inflating without a parent.
   */
  @NonNull
  public final LinearLayout llDayDetail;

  @NonNull
  public final LinearLayout llHistoryItem1;

  @NonNull
  public final LinearLayout llHistoryItem2;

  @NonNull
  public final MyViewPager myViewPager;

  @NonNull
  public final LinearLayout rlHistory;

  @NonNull
  public final TextView tvChong;

  @NonNull
  public final TextView tvHistoryItemDate1;

  @NonNull
  public final TextView tvHistoryItemDate2;

  @NonNull
  public final TextView tvHistoryItemText1;

  @NonNull
  public final TextView tvHistoryItemText2;

  @NonNull
  public final TextView tvHistoryMoreBtn;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvHolidays;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final LinearLayout tvLunarLuck;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTodayAlmanacDay;

  @NonNull
  public final TextView tvYi;

  /**
   * Subclasses must pass views in exactly this parameter order, which is the alphabetical order of
   * the field names, not their slot indexes. A mismatch would put a view in the wrong field or
   * fail its cast.
   */
  protected IncludeCalendarDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAdContent, LinearLayout llDate, LinearLayout llDayDetail,
      LinearLayout llHistoryItem1, LinearLayout llHistoryItem2, MyViewPager myViewPager,
      LinearLayout rlHistory, TextView tvChong, TextView tvHistoryItemDate1,
      TextView tvHistoryItemDate2, TextView tvHistoryItemText1, TextView tvHistoryItemText2,
      TextView tvHistoryMoreBtn, TextView tvHistoryTitle, TextView tvHolidays, TextView tvJi,
      LinearLayout tvLunarLuck, TextView tvMore, TextView tvTodayAlmanacDay, TextView tvYi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdContent = llAdContent;
    this.llDate = llDate;
    this.llDayDetail = llDayDetail;
    this.llHistoryItem1 = llHistoryItem1;
    this.llHistoryItem2 = llHistoryItem2;
    this.myViewPager = myViewPager;
    this.rlHistory = rlHistory;
    this.tvChong = tvChong;
    this.tvHistoryItemDate1 = tvHistoryItemDate1;
    this.tvHistoryItemDate2 = tvHistoryItemDate2;
    this.tvHistoryItemText1 = tvHistoryItemText1;
    this.tvHistoryItemText2 = tvHistoryItemText2;
    this.tvHistoryMoreBtn = tvHistoryMoreBtn;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvHolidays = tvHolidays;
    this.tvJi = tvJi;
    this.tvLunarLuck = tvLunarLuck;
    this.tvMore = tvMore;
    this.tvTodayAlmanacDay = tvTodayAlmanacDay;
    this.tvYi = tvYi;
  }

  @NonNull
  public static IncludeCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with a null root or false it is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeCalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add llDate to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeCalendarDateBinding bind(@NonNull View view) {
    // Wraps a view already inflated from include_calendar_date instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component becomes the binding component passed to the new binding.
    return ViewDataBinding.<IncludeCalendarDateBinding>inflateInternal(inflater, R.layout.include_calendar_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<IncludeCalendarDateBinding>inflateInternal(inflater, R.layout.include_calendar_date, null, false, component);
  }

  @Deprecated
  public static IncludeCalendarDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by the include_calendar_date layout id.
    return (IncludeCalendarDateBinding)bind(component, view, R.layout.include_calendar_date);
  }
}
