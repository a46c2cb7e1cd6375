/*
 * Provides typed access to the views of the activity_old_almanac layout through thirteen final
 * fields, filled once by the protected constructor that a concrete subclass calls after it has
 * found the views. The static inflate and bind methods are how callers get an instance. The short
 * forms add DataBindingUtil's default component and forward to the deprecated forms, which pass
 * the layout id to ViewDataBinding's inflateInternal or bind. No data variables or observable
 * state are declared.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jallenia.weather.R;

@SuppressWarnings("unchecked")
public abstract class ActivityOldAlmanacBinding extends ViewDataBinding {

  /**
   * Each argument is stored unchanged in the field of the same name. Callers must keep this exact
   * parameter order: several parameters share ImageView or TextView types, so a swapped pair would
   * still compile but wire the wrong view.
   */
  protected ActivityOldAlmanacBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitleBar, ImageView ivBack, AppCompatImageView ivFreeAd, ImageView ivLast,
      ImageView ivNext, AppCompatImageView ivToday, AppCompatImageView ivToolbarBg,
      TextView tvDateFilter, TextView tvLunarMonthDay, TextView tvLunarYear,
      AppCompatTextView tvTabAlmanacCalendar, View vStatusBar, ViewPager2 viewPager) {
    // _localFieldCount tells the base class how many observable fields to track; the shown
    // subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleBar = clTitleBar;
    this.ivBack = ivBack;
    this.ivFreeAd = ivFreeAd;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivToday = ivToday;
    this.ivToolbarBg = ivToolbarBg;
    this.tvDateFilter = tvDateFilter;
    this.tvLunarMonthDay = tvLunarMonthDay;
    this.tvLunarYear = tvLunarYear;
    this.tvTabAlmanacCalendar = tvTabAlmanacCalendar;
    this.vStatusBar = vStatusBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFreeAd;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final AppCompatImageView ivToday;

  @NonNull
  public final AppCompatImageView ivToolbarBg;

  @NonNull
  public final TextView tvDateFilter;

  @NonNull
  public final TextView tvLunarMonthDay;

  @NonNull
  public final TextView tvLunarYear;

  @NonNull
  public final AppCompatTextView tvTabAlmanacCalendar;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Inflates activity_old_almanac with root as the parent and attaches the result to it only when
   * attachToRoot is true, using the app-wide default binding component.
   */
  @NonNull
  public static ActivityOldAlmanacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached; the caller must place it, for
   * example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityOldAlmanacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated; it must be the root of an activity_old_almanac layout,
   * since the result is cast to this type.
   */
  @NonNull
  public static ActivityOldAlmanacBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component in place of the default; the non-deprecated overloads route here.
   */
  @Deprecated
  @NonNull
  public static ActivityOldAlmanacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOldAlmanacBinding>inflateInternal(inflater, R.layout.activity_old_almanac, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOldAlmanacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOldAlmanacBinding>inflateInternal(inflater, R.layout.activity_old_almanac, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOldAlmanacBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to build for this view.
    return (ActivityOldAlmanacBinding)bind(component, view, R.layout.activity_old_almanac);
  }
}
