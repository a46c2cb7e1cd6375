/*
 * Holds final references to the eleven id'd views of activity_login_bind: two EditTexts, three
 * ImageViews, a Button and five TextViews. It offers static inflate and bind factories keyed to
 * that layout id. The short inflate overloads and bind(View) add DataBindingUtil's default
 * component and call the deprecated overloads that do the work. The concrete subclass supplies the
 * views through the protected constructor.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

public abstract class ActivityLoginBindBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvUnbind;

  /**
   * Views are passed in field-name order, so etCode comes before etPhone. The subclass must not
   * swap these two EditText arguments, because a swap would compile unnoticed.
   */
  protected ActivityLoginBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, ImageView ivBack, ImageView ivClear, ImageView ivSelect,
      Button loginBtn, TextView tvAgree, TextView tvPolicy, TextView tvSend, TextView tvService,
      TextView tvUnbind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivSelect = ivSelect;
    this.loginBtn = loginBtn;
    this.tvAgree = tvAgree;
    this.tvPolicy = tvPolicy;
    this.tvSend = tvSend;
    this.tvService = tvService;
    this.tvUnbind = tvUnbind;
  }

  @NonNull
  public static ActivityLoginBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login_bind, attaching the result to root only if attachToRoot is true.
    return ViewDataBinding.<ActivityLoginBindBinding>inflateInternal(inflater, R.layout.activity_login_bind, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view tree.
    return ViewDataBinding.<ActivityLoginBindBinding>inflateInternal(inflater, R.layout.activity_login_bind, null, false, component);
  }

  public static ActivityLoginBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBindBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_login_bind; any other layout does not yield
    // this type.
    return (ActivityLoginBindBinding)bind(component, view, R.layout.activity_login_bind);
  }
}
