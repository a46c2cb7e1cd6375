/*
 * Typed holder for the activity_idiom layout. It gives direct references to its image views, ad
 * container, two spacers, progress bar, recycler list, and the text views for counts, gold,
 * progress, description and four word slots. The static bind and inflate overloads pass the
 * default binding component when none is given. They end in the base binding's bind or
 * inflateInternal with this layout's id and cast the result. The protected constructor takes
 * twenty-two views in a fixed order and stores each one in its final field.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;

public abstract class ActivityIdiomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llAdContent;

  @NonNull
  public final Space marginBottomSpacer;

  @NonNull
  public final Space marginSpacer;

  @NonNull
  public final ProgressBar pbMotionProcess;

  /**
   * Only the view is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCorrectNum;

  @NonNull
  public final TextView tvCorrectNumDes;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTodayNum;

  @NonNull
  public final TextView tvTodayNumDes;

  /**
   * The four word slots are separate fields rather than an array, so code that walks them must
   * name each one in turn.
   */
  @NonNull
  public final TextView tvWord1;

  @NonNull
  public final TextView tvWord2;

  @NonNull
  public final TextView tvWord3;

  @NonNull
  public final TextView tvWord4;

  /**
   * A subclass must pass the 22 views in exactly this order. Types alone do not catch a swap
   * between two views of the same type, such as tvWord1 and tvWord2, or ivBack and ivGold.
   */
  protected ActivityIdiomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView ivBack, ImageView ivCenter, ImageView ivGold, ImageView ivRule,
      ImageView ivVoice, LinearLayout llAdContent, Space marginBottomSpacer, Space marginSpacer,
      ProgressBar pbMotionProcess, RecyclerView recyclerview, TextView tvCorrectNum,
      TextView tvCorrectNumDes, TextView tvDes, TextView tvGold, TextView tvProgress,
      TextView tvTodayNum, TextView tvTodayNumDes, TextView tvWord1, TextView tvWord2,
      TextView tvWord3, TextView tvWord4) {
    // Runs the base setup before any field is assigned, so the fields are still unset while the
    // super constructor executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.ivCenter = ivCenter;
    this.ivGold = ivGold;
    this.ivRule = ivRule;
    this.ivVoice = ivVoice;
    this.llAdContent = llAdContent;
    this.marginBottomSpacer = marginBottomSpacer;
    this.marginSpacer = marginSpacer;
    this.pbMotionProcess = pbMotionProcess;
    this.recyclerview = recyclerview;
    this.tvCorrectNum = tvCorrectNum;
    this.tvCorrectNumDes = tvCorrectNumDes;
    this.tvDes = tvDes;
    this.tvGold = tvGold;
    this.tvProgress = tvProgress;
    this.tvTodayNum = tvTodayNum;
    this.tvTodayNumDes = tvTodayNumDes;
    this.tvWord1 = tvWord1;
    this.tvWord2 = tvWord2;
    this.tvWord3 = tvWord3;
    this.tvWord4 = tvWord4;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one has been set there.
   */
  public static ActivityIdiomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdiomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Hands this layout's id to the base class so it builds the binding that matches
    // activity_idiom.
    return (ActivityIdiomBinding)bind(bindingComponent, view, R.layout.activity_idiom);
  }

  @Deprecated
  @NonNull
  public static ActivityIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root; with root null, no parent
    // supplies layout parameters.
    return (ActivityIdiomBinding)inflateInternal(inflater, R.layout.activity_idiom, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the inflated root is returned unattached and
    // the caller places it.
    return (ActivityIdiomBinding)inflateInternal(inflater, R.layout.activity_idiom, null, false, bindingComponent);
  }
}
