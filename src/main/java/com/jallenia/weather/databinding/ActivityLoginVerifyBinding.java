/*
 * Binds activity_login_verify, a login form with twelve id-bearing views. These are two EditTexts,
 * two ImageViews, three LinearLayouts, a CheckBox, a ShapeRelativeLayout from the
 * com.allen.library.shape package and three TextViews. Callers create an instance with inflate, or
 * wrap an already inflated tree with bind. Each overload without a component argument forwards to
 * the deprecated version, passing DataBindingUtil's default component. The subclass constructor
 * sets the final fields once, in a fixed positional order.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeRelativeLayout;
import com.jallenia.weather.R;

/**
 * Binding for activity_login_verify.
 */
public abstract class ActivityLoginVerifyBinding extends ViewDataBinding {
    /**
     * The field types must match the view classes declared in the layout, because the subclass
     * casts each mapped view to exactly these types.
     */
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final LinearLayout llLoginOneKey;
    @NonNull
    public final LinearLayout llLoginWx;
    @NonNull
    public final LinearLayout llPrivacy;
    @NonNull
    public final CheckBox rbSelect;
    /**
     * Typed as the library's ShapeRelativeLayout rather than RelativeLayout, so any methods that
     * class adds are available to callers without a cast.
     */
    @NonNull
    public final ShapeRelativeLayout rlPhoneLogin;
    @NonNull
    public final TextView tvPolicy;
    @NonNull
    public final TextView tvSend;
    @NonNull
    public final TextView tvService;

    /**
     * The twelve views arrive in alphabetical id order, from etCode to tvService, and the subclass
     * fills them from slots 1 to 12 in that same order.
     */
    protected ActivityLoginVerifyBinding(Object bindingComponent, View root, int localFieldCount, EditText etCode, EditText etPhone, ImageView ivBack, ImageView ivClear, LinearLayout llLoginOneKey, LinearLayout llLoginWx, LinearLayout llPrivacy, CheckBox rbSelect, ShapeRelativeLayout rlPhoneLogin, TextView tvPolicy, TextView tvSend, TextView tvService) {
        super(bindingComponent, root, localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.llLoginOneKey = llLoginOneKey;
        this.llLoginWx = llLoginWx;
        this.llPrivacy = llPrivacy;
        this.rbSelect = rbSelect;
        this.rlPhoneLogin = rlPhoneLogin;
        this.tvPolicy = tvPolicy;
        this.tvSend = tvSend;
        this.tvService = tvService;
    }

    @Deprecated
    public static ActivityLoginVerifyBinding bind(@NonNull View view, @Nullable Object component) {
        // Only views inflated from R.layout.activity_login_verify fit, since the layout id decides
        // which binding class DataBindingUtil builds.
        return (ActivityLoginVerifyBinding) bind(component, view, R.layout.activity_login_verify);
    }

    public static ActivityLoginVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through the base-class helper, which passes the layout id, parent and component
        // to DataBindingUtil.
        return ViewDataBinding.<ActivityLoginVerifyBinding>inflateInternal(inflater, R.layout.activity_login_verify, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment: the returned root has to be placed on screen by the caller.
        return ViewDataBinding.<ActivityLoginVerifyBinding>inflateInternal(inflater, R.layout.activity_login_verify, null, false, component);
    }

    @NonNull
    public static ActivityLoginVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
