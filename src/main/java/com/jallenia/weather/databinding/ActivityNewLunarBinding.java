/*
 * Holds references to the views with ids in the activity_new_lunar layout, so screen code can
 * reach them without findViewById lookups. The static inflate overloads create the view tree from
 * that layout resource and return its binding, and bind wraps a tree that already exists. Both
 * routes go through ViewDataBinding, which builds the concrete ActivityNewLunarBindingImpl and so
 * reaches the protected constructor, where each final field is assigned once. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take one.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;
import com.jallenia.weather.view.flowtag.FlowTagLayout;

/**
 * Abstract so that ActivityNewLunarBindingImpl, which maps view slots, supplies the actual view
 * objects; this class only fixes their declared types.
 */
public abstract class ActivityNewLunarBinding extends ViewDataBinding {
  @NonNull
  public final FlowTagLayout ftAvoidLayout;

  @NonNull
  public final FlowTagLayout ftShouldLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSwitchToday;

  @NonNull
  public final LinearLayout llAdContent;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llLunarTimeAvoid;

  /**
   * The binding holds only the reference and sets no adapter on any of the three RecyclerView
   * fields, so the caller must supply one for items to appear.
   */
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

  /**
   * Root of the layout: the subclass fills it from slot 0 of the bindings array, which is the
   * tree's root view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvLunarDes;

  /**
   * Typed LinearLayout despite the tv prefix, so it can hold child views but has no setText; code
   * that treats it as a TextView will not compile.
   */
  @NonNull
  public final LinearLayout tvLunarLuck;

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

  /**
   * Four numbered value views share the single tvTitlePengZuBaiji title, unlike the one-to-one
   * title and value pairs elsewhere in the class.
   */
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
   * Views are matched by position, not by name, so this parameter order must match the argument
   * order in the subclass's super call exactly. Swapping two TextView parameters such as
   * tvTitleCompass and tvValueCompass still compiles and runs, but each field would then point at
   * the other view. _localFieldCount is passed straight to ViewDataBinding, which sizes its
   * observable-field tracking from it.
   */
  protected ActivityNewLunarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowTagLayout ftAvoidLayout, FlowTagLayout ftShouldLayout, ImageView ivBack,
      ImageView ivNext, ImageView ivPre, ImageView ivShare, ImageView ivSwitchToday,
      LinearLayout llAdContent, LinearLayout llDetails, LinearLayout llLunarTimeAvoid,
      RecyclerView recycleFierce, RecyclerView recycleJiShen, RecyclerView recycleTimeAvoid,
      RelativeLayout rl, RelativeLayout rlCompass, RelativeLayout rlSeeMore, RelativeLayout rlTop,
      NestedScrollView scrollView, TextView tvDate, TextView tvLunar, TextView tvLunarDes,
      LinearLayout tvLunarLuck, TextView tvTitleBuildTwelveGods, TextView tvTitleCompass,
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
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.ivShare = ivShare;
    this.ivSwitchToday = ivSwitchToday;
    this.llAdContent = llAdContent;
    this.llDetails = llDetails;
    this.llLunarTimeAvoid = llLunarTimeAvoid;
    this.recycleFierce = recycleFierce;
    this.recycleJiShen = recycleJiShen;
    this.recycleTimeAvoid = recycleTimeAvoid;
    this.rl = rl;
    this.rlCompass = rlCompass;
    this.rlSeeMore = rlSeeMore;
    this.rlTop = rlTop;
    this.scrollView = scrollView;
    this.tvDate = tvDate;
    this.tvLunar = tvLunar;
    this.tvLunarDes = tvLunarDes;
    this.tvLunarLuck = tvLunarLuck;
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
   * Returns a tree with no parent: it forwards to the component overload, which inflates with a
   * null parent and attachToRoot false, so the root element's layout params are not resolved
   * against any parent.
   */
  @NonNull
  public static ActivityNewLunarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root before returning; with false, root
   * only supplies layout params for the inflated root.
   */
  @NonNull
  public static ActivityNewLunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewLunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates R.layout.activity_new_lunar and returns the binding class
    // registered for that layout, typed here through the generic parameter.
    return ViewDataBinding.<ActivityNewLunarBinding>inflateInternal(inflater, R.layout.activity_new_lunar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewLunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityNewLunarBinding>inflateInternal(inflater, R.layout.activity_new_lunar, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_new_lunar, because the lookup in
   * the next overload is keyed by that layout id.
   */
  public static ActivityNewLunarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewLunarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.activity_new_lunar, whose binding
    // class extends this one.
    return (ActivityNewLunarBinding)bind(component, view, R.layout.activity_new_lunar);
  }
}
