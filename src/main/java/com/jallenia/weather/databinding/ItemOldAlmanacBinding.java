/*
 * Holds typed references to every id-bearing view of the item_old_almanac layout, including
 * dividers, corner images, ShapeLinearLayout panels, a Guideline, a RecyclerView and many
 * TextViews, so callers fill them directly. A concrete subclass finds the views in the inflated
 * tree and passes them to the protected constructor, which stores each one in a final field. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the item_old_almanac layout id,
 * and DataBindingUtil's default component is used when none is given. The bind overloads wrap a
 * view that is already inflated from that layout.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.jallenia.weather.R;

public abstract class ItemOldAlmanacBinding extends ViewDataBinding {
  /**
   * Fields are final and set once in the constructor, so a binding always points at the same views
   * for its whole life.
   */
  @NonNull
  public final View bgBottom2;

  @NonNull
  public final View bgBottomSquareLeft;

  @NonNull
  public final View bgBottomSquareRight;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerHorizontal1;

  @NonNull
  public final View dividerHorizontal2;

  @NonNull
  public final View dividerHorizontal3;

  @NonNull
  public final View dividerHorizontal4;

  @NonNull
  public final View dividerHorizontal5;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerVertical1;

  @NonNull
  public final View dividerVertical2;

  @NonNull
  public final View dividerVertical3;

  @NonNull
  public final View dividerVertical4;

  @NonNull
  public final View dividerVertical5;

  @NonNull
  public final View dividerVertical6;

  @NonNull
  public final View dividerVertical7;

  @NonNull
  public final ImageView ivCornerBottomLeft;

  @NonNull
  public final ImageView ivCornerBottomRight;

  @NonNull
  public final ImageView ivCornerTopLeft;

  @NonNull
  public final ImageView ivCornerTopRight;

  @NonNull
  public final ImageView ivJi;

  @NonNull
  public final ImageView ivYi;

  /**
   * llJi and llYi are ShapeLinearLayout from the com.allen.library.shape package rather than
   * platform LinearLayouts, so code that reaches them needs that library.
   */
  @NonNull
  public final ShapeLinearLayout llJi;

  @NonNull
  public final ShapeLinearLayout llYi;

  /**
   * A Guideline only positions other children inside a ConstraintLayout and draws nothing, so this
   * field is mainly of use to code that moves it.
   */
  @NonNull
  public final Guideline middleGuideLine;

  /**
   * The binding attaches no adapter to rvHourLuck, so the caller must supply one before any rows
   * appear.
   */
  @NonNull
  public final RecyclerView rvHourLuck;

  @NonNull
  public final TextView tvChongSha;

  @NonNull
  public final TextView tvHourLuckTitle;

  @NonNull
  public final TextView tvHuangDiYear;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvJiShen;

  @NonNull
  public final TextView tvJiShenTitle;

  @NonNull
  public final TextView tvPengZu;

  @NonNull
  public final TextView tvPengZuTitle;

  @NonNull
  public final TextView tvTaiShen;

  @NonNull
  public final TextView tvTaiShenTitle;

  @NonNull
  public final TextView tvWuXing;

  @NonNull
  public final TextView tvXiongShen;

  @NonNull
  public final TextView tvXiongShenTitle;

  @NonNull
  public final TextView tvXiu;

  @NonNull
  public final TextView tvXiuTitle;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final TextView tvZhiShen;

  @NonNull
  public final TextView tvZhiXing;

  @NonNull
  public final TextView tvZhiXingTitle;

  /**
   * Parameters follow the fields in alphabetical order by name, and many neighbours share the type
   * View or TextView. A subclass that swaps two of them still compiles but points a field at the
   * wrong view, so the argument order must match this list exactly.
   */
  protected ItemOldAlmanacBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgBottom2, View bgBottomSquareLeft, View bgBottomSquareRight,
      ConstraintLayout clBottom, View dividerBottom, View dividerHorizontal1,
      View dividerHorizontal2, View dividerHorizontal3, View dividerHorizontal4,
      View dividerHorizontal5, View dividerLeft, View dividerRight, View dividerTop,
      View dividerVertical1, View dividerVertical2, View dividerVertical3, View dividerVertical4,
      View dividerVertical5, View dividerVertical6, View dividerVertical7,
      ImageView ivCornerBottomLeft, ImageView ivCornerBottomRight, ImageView ivCornerTopLeft,
      ImageView ivCornerTopRight, ImageView ivJi, ImageView ivYi, ShapeLinearLayout llJi,
      ShapeLinearLayout llYi, Guideline middleGuideLine, RecyclerView rvHourLuck,
      TextView tvChongSha, TextView tvHourLuckTitle, TextView tvHuangDiYear, TextView tvJi,
      TextView tvJiShen, TextView tvJiShenTitle, TextView tvPengZu, TextView tvPengZuTitle,
      TextView tvTaiShen, TextView tvTaiShenTitle, TextView tvWuXing, TextView tvXiongShen,
      TextView tvXiongShenTitle, TextView tvXiu, TextView tvXiuTitle, TextView tvYi,
      TextView tvZhiShen, TextView tvZhiXing, TextView tvZhiXingTitle) {
    // _localFieldCount sizes the base class's table of observed fields and is passed on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBottom2 = bgBottom2;
    this.bgBottomSquareLeft = bgBottomSquareLeft;
    this.bgBottomSquareRight = bgBottomSquareRight;
    this.clBottom = clBottom;
    this.dividerBottom = dividerBottom;
    this.dividerHorizontal1 = dividerHorizontal1;
    this.dividerHorizontal2 = dividerHorizontal2;
    this.dividerHorizontal3 = dividerHorizontal3;
    this.dividerHorizontal4 = dividerHorizontal4;
    this.dividerHorizontal5 = dividerHorizontal5;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.dividerTop = dividerTop;
    this.dividerVertical1 = dividerVertical1;
    this.dividerVertical2 = dividerVertical2;
    this.dividerVertical3 = dividerVertical3;
    this.dividerVertical4 = dividerVertical4;
    this.dividerVertical5 = dividerVertical5;
    this.dividerVertical6 = dividerVertical6;
    this.dividerVertical7 = dividerVertical7;
    this.ivCornerBottomLeft = ivCornerBottomLeft;
    this.ivCornerBottomRight = ivCornerBottomRight;
    this.ivCornerTopLeft = ivCornerTopLeft;
    this.ivCornerTopRight = ivCornerTopRight;
    this.ivJi = ivJi;
    this.ivYi = ivYi;
    this.llJi = llJi;
    this.llYi = llYi;
    this.middleGuideLine = middleGuideLine;
    this.rvHourLuck = rvHourLuck;
    this.tvChongSha = tvChongSha;
    this.tvHourLuckTitle = tvHourLuckTitle;
    this.tvHuangDiYear = tvHuangDiYear;
    this.tvJi = tvJi;
    this.tvJiShen = tvJiShen;
    this.tvJiShenTitle = tvJiShenTitle;
    this.tvPengZu = tvPengZu;
    this.tvPengZuTitle = tvPengZuTitle;
    this.tvTaiShen = tvTaiShen;
    this.tvTaiShenTitle = tvTaiShenTitle;
    this.tvWuXing = tvWuXing;
    this.tvXiongShen = tvXiongShen;
    this.tvXiongShenTitle = tvXiongShenTitle;
    this.tvXiu = tvXiu;
    this.tvXiuTitle = tvXiuTitle;
    this.tvYi = tvYi;
    this.tvZhiShen = tvZhiShen;
    this.tvZhiXing = tvZhiXing;
    this.tvZhiXingTitle = tvZhiXingTitle;
  }

  @NonNull
  public static ItemOldAlmanacBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, so the result has no
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOldAlmanacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach choices pass through unchanged; only the component is filled in from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOldAlmanacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, otherwise root only lends layout
    // params.
    return ViewDataBinding.<ItemOldAlmanacBinding>inflateInternal(inflater, R.layout.item_old_almanac, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOldAlmanacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new tree is detached and gets no container layout params until
    // the caller adds it.
    return ViewDataBinding.<ItemOldAlmanacBinding>inflateInternal(inflater, R.layout.item_old_almanac, null, false, component);
  }

  public static ItemOldAlmanacBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads pick when none is given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOldAlmanacBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root of an item_old_almanac layout; another layout's root
    // does not produce this type.
    return (ItemOldAlmanacBinding)bind(component, view, R.layout.item_old_almanac);
  }
}
