/*
 * Holds typed references to the views of the include_calendar_lunar layout and offers static
 * factories that either inflate that layout or bind an existing view of it. The constructor
 * receives every view already resolved and only stores it, so a subclass must pass them in exactly
 * the parameter order declared here. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those call the
 * ViewDataBinding helpers with R.layout.include_calendar_lunar and cast the result to this type.
 * Callers then reach views through the public final fields instead of looking them up by id.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;
import com.jallenia.weather.view.flowtag.FlowTagLayout;

/**
 * Every field is final and assigned once in the constructor, so each reference stays fixed for the
 * lifetime of the binding.
 */
public abstract class IncludeCalendarLunarBinding extends ViewDataBinding {
  /**
   * Both FlowTagLayout fields share a type, so swapping their constructor arguments would still
   * compile but would fill each field with the other's view.
   */
  @NonNull
  public final FlowTagLayout ftAvoidLayout;

  @NonNull
  public final FlowTagLayout ftShouldLayout;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final LinearLayout llAdContent2;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llLunar;

  @NonNull
  public final LinearLayout llLunarTimeAvoid;

  @NonNull
  public final RecyclerView recycleFierce;

  @NonNull
  public final RecyclerView recycleJiShen;

  @NonNull
  public final RecyclerView recycleTimeAvoid;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlCompass;

  @NonNull
  public final RelativeLayout rlSeeMore;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvLunarDes;

  /**
   * Declared as a LinearLayout despite its tv prefix, so casting it to TextView would throw
   * ClassCastException; treat it as a container, not as a text view.
   */
  @NonNull
  public final LinearLayout tvLunarLuck2;

  @NonNull
  public final TextView tvTitleBuildTwelveGods;

  @NonNull
  public final TextView tvTitleCompass;

  @NonNull
  public final TextView tvTitleFerocious;

  @NonNull
  public final TextView tvTitleFetalToday;

  @NonNull
  public final TextView tvTitleFiveElements;

  @NonNull
  public final TextView tvTitleGodWealth;

  @NonNull
  public final TextView tvTitleGoodLuck;

  @NonNull
  public final TextView tvTitleHappyGod;

  @NonNull
  public final TextView tvTitleMascot;

  @NonNull
  public final TextView tvTitlePengZuBaiji;

  @NonNull
  public final TextView tvTitleRush;

  @NonNull
  public final TextView tvTitleStars;

  @NonNull
  public final TextView tvTitleValueGod;

  @NonNull
  public final TextView tvTitleYangGui;

  @NonNull
  public final TextView tvValueBuildTwelveGods;

  @NonNull
  public final TextView tvValueCompass;

  @NonNull
  public final TextView tvValueFetalToday;

  @NonNull
  public final TextView tvValueFiveElements;

  @NonNull
  public final TextView tvValueGodWealth;

  @NonNull
  public final TextView tvValueHappyGod;

  @NonNull
  public final TextView tvValueMascot;

  @NonNull
  public final TextView tvValuePengZuBaiji1;

  @NonNull
  public final TextView tvValuePengZuBaiji2;

  @NonNull
  public final TextView tvValuePengZuBaiji3;

  @NonNull
  public final TextView tvValuePengZuBaiji4;

  @NonNull
  public final TextView tvValueRush;

  @NonNull
  public final TextView tvValueStars;

  @NonNull
  public final TextView tvValueValueGod;

  @NonNull
  public final TextView tvValueYangGui;

  @NonNull
  public final View viewBuildTwelveGods;

  @NonNull
  public final View viewFiveElements;

  @NonNull
  public final View viewRush;

  /**
   * Parameters arrive positionally and each is assigned to the field of the same name. Many
   * neighbours share a type, such as the TextViews, so an order mistake compiles silently.
   * _localFieldCount goes unchanged to the ViewDataBinding constructor.
   */
  protected IncludeCalendarLunarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowTagLayout ftAvoidLayout, FlowTagLayout ftShouldLayout, ImageView ivNext, ImageView ivPre,
      LinearLayout llAdContent2, LinearLayout llDetails, LinearLayout llLunar,
      LinearLayout llLunarTimeAvoid, RecyclerView recycleFierce, RecyclerView recycleJiShen,
      RecyclerView recycleTimeAvoid, RelativeLayout rl, RelativeLayout rlCompass,
      RelativeLayout rlSeeMore, RelativeLayout rlTop, TextView tvLunar, TextView tvLunarDes,
      LinearLayout tvLunarLuck2, TextView tvTitleBuildTwelveGods, TextView tvTitleCompass,
      TextView tvTitleFerocious, TextView tvTitleFetalToday, TextView tvTitleFiveElements,
      TextView tvTitleGodWealth, TextView tvTitleGoodLuck, TextView tvTitleHappyGod,
      TextView tvTitleMascot, TextView tvTitlePengZuBaiji, TextView tvTitleRush,
      TextView tvTitleStars, TextView tvTitleValueGod, TextView tvTitleYangGui,
      TextView tvValueBuildTwelveGods, TextView tvValueCompass, TextView tvValueFetalToday,
      TextView tvValueFiveElements, TextView tvValueGodWealth, TextView tvValueHappyGod,
      TextView tvValueMascot, TextView tvValuePengZuBaiji1, TextView tvValuePengZuBaiji2,
      TextView tvValuePengZuBaiji3, TextView tvValuePengZuBaiji4, TextView tvValueRush,
      TextView tvValueStars, TextView tvValueValueGod, TextView tvValueYangGui,
      View viewBuildTwelveGods, View viewFiveElements, View viewRush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftAvoidLayout = ftAvoidLayout;
    this.ftShouldLayout = ftShouldLayout;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.llAdContent2 = llAdContent2;
    this.llDetails = llDetails;
    this.llLunar = llLunar;
    this.llLunarTimeAvoid = llLunarTimeAvoid;
    this.recycleFierce = recycleFierce;
    this.recycleJiShen = recycleJiShen;
    this.recycleTimeAvoid = recycleTimeAvoid;
    this.rl = rl;
    this.rlCompass = rlCompass;
    this.rlSeeMore = rlSeeMore;
    this.rlTop = rlTop;
    this.tvLunar = tvLunar;
    this.tvLunarDes = tvLunarDes;
    this.tvLunarLuck2 = tvLunarLuck2;
    this.tvTitleBuildTwelveGods = tvTitleBuildTwelveGods;
    this.tvTitleCompass = tvTitleCompass;
    this.tvTitleFerocious = tvTitleFerocious;
    this.tvTitleFetalToday = tvTitleFetalToday;
    this.tvTitleFiveElements = tvTitleFiveElements;
    this.tvTitleGodWealth = tvTitleGodWealth;
    this.tvTitleGoodLuck = tvTitleGoodLuck;
    this.tvTitleHappyGod = tvTitleHappyGod;
    this.tvTitleMascot = tvTitleMascot;
    this.tvTitlePengZuBaiji = tvTitlePengZuBaiji;
    this.tvTitleRush = tvTitleRush;
    this.tvTitleStars = tvTitleStars;
    this.tvTitleValueGod = tvTitleValueGod;
    this.tvTitleYangGui = tvTitleYangGui;
    this.tvValueBuildTwelveGods = tvValueBuildTwelveGods;
    this.tvValueCompass = tvValueCompass;
    this.tvValueFetalToday = tvValueFetalToday;
    this.tvValueFiveElements = tvValueFiveElements;
    this.tvValueGodWealth = tvValueGodWealth;
    this.tvValueHappyGod = tvValueHappyGod;
    this.tvValueMascot = tvValueMascot;
    this.tvValuePengZuBaiji1 = tvValuePengZuBaiji1;
    this.tvValuePengZuBaiji2 = tvValuePengZuBaiji2;
    this.tvValuePengZuBaiji3 = tvValuePengZuBaiji3;
    this.tvValuePengZuBaiji4 = tvValuePengZuBaiji4;
    this.tvValueRush = tvValueRush;
    this.tvValueStars = tvValueStars;
    this.tvValueValueGod = tvValueValueGod;
    this.tvValueYangGui = tvValueYangGui;
    this.viewBuildTwelveGods = viewBuildTwelveGods;
    this.viewFiveElements = viewFiveElements;
    this.viewRush = viewRush;
  }

  /**
   * Binds an already inflated view using the default component. It delegates to the two-argument
   * overload, so both paths share one cast.
   */
  public static IncludeCalendarLunarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The arguments mean the same as in LayoutInflater.inflate. With attachToRoot false, root only
   * supplies layout params, and the caller must add the returned root view itself.
   */
  @NonNull
  public static IncludeCalendarLunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Obtains the binding through ViewDataBinding.bind keyed by R.layout.include_calendar_lunar. The
   * cast assumes the result is of this type; any other binding class would raise
   * ClassCastException.
   */
  @Deprecated
  public static IncludeCalendarLunarBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeCalendarLunarBinding)bind(component, view, R.layout.include_calendar_lunar);
  }

  /**
   * inflateInternal inflates the layout and builds its binding in one step, with root and
   * attachToRoot passed through unchanged.
   */
  @Deprecated
  @NonNull
  public static IncludeCalendarLunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeCalendarLunarBinding)inflateInternal(inflater, R.layout.include_calendar_lunar, root, attachToRoot, component);
  }

  /**
   * Same as calling the overload below with the default component, which inflates with a null
   * parent and attachToRoot false.
   */
  @NonNull
  public static IncludeCalendarLunarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Because no parent is given, layout attributes on the layout's root element have no ViewGroup
   * to produce params from. The caller must supply params when adding the returned root view to a
   * container.
   */
  @Deprecated
  @NonNull
  public static IncludeCalendarLunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IncludeCalendarLunarBinding)inflateInternal(inflater, R.layout.include_calendar_lunar, null, false, component);
  }
}
