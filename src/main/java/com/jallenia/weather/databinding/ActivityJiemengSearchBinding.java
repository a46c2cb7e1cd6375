/*
 * Abstract binding for the activity_jiemeng_search layout. It holds final references to the search
 * RecyclerView, the back ImageView and the bindings of two included layouts. The one- and
 * three-argument inflate overloads and bind(View) add DataBindingUtil's default component and hand
 * off to the deprecated overloads, which call ViewDataBinding with this layout id. The concrete
 * subclass fills the fields through the protected constructor and decides which mapped view goes
 * to each one.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;

public abstract class ActivityJiemengSearchBinding extends ViewDataBinding {
  @NonNull
  public final IncludeJiemengClassTitleBinding clClassTitle;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final IncludeJiemengSearchInputBinding searchInput;

  @NonNull
  public final ImageView tvBack;

  /**
   * The constructor only stores what it is given. The subclass picks the views and passes its
   * number of observed local fields on to ViewDataBinding.
   */
  protected ActivityJiemengSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeJiemengClassTitleBinding clClassTitle, RecyclerView rvSearchList,
      IncludeJiemengSearchInputBinding searchInput, ImageView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClassTitle = clClassTitle;
    this.rvSearchList = rvSearchList;
    this.searchInput = searchInput;
    this.tvBack = tvBack;
  }

  @NonNull
  public static ActivityJiemengSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJiemengSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJiemengSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false it comes back
    // unattached, and root may be null.
    return ViewDataBinding.<ActivityJiemengSearchBinding>inflateInternal(inflater, R.layout.activity_jiemeng_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityJiemengSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false always yields a detached tree, so the caller must add it
    // to a parent.
    return ViewDataBinding.<ActivityJiemengSearchBinding>inflateInternal(inflater, R.layout.activity_jiemeng_search, null, false, component);
  }

  public static ActivityJiemengSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJiemengSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from activity_jiemeng_search, because
    // ViewDataBinding.bind chooses the binding class by that layout id.
    return (ActivityJiemengSearchBinding)bind(component, view, R.layout.activity_jiemeng_search);
  }
}
