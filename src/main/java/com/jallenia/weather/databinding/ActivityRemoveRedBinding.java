/*
 * Holds fifteen id-bearing views of the activity_remove_red layout as final fields: two
 * ImageViews, four LinearLayouts, five RelativeLayouts numbered rlItem1 to rlItem5, and four
 * TextViews. Static factories produce a binding by inflating the layout or by binding an existing
 * view of it. Each overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the deprecated overload, which calls ViewDataBinding.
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

import com.jallenia.weather.R;

/**
 * Binding for activity_remove_red.
 */
public abstract class ActivityRemoveRedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBoxDes;
    @NonNull
    public final LinearLayout llCenter;
    @NonNull
    public final LinearLayout llHuawei;
    @NonNull
    public final LinearLayout llIdiom;
    @NonNull
    public final LinearLayout llTurntable;
    @NonNull
    public final RelativeLayout rlItem1;
    @NonNull
    public final RelativeLayout rlItem2;
    @NonNull
    public final RelativeLayout rlItem3;
    @NonNull
    public final RelativeLayout rlItem4;
    @NonNull
    public final RelativeLayout rlItem5;
    @NonNull
    public final TextView tvBoxDes;
    @NonNull
    public final TextView tvGold;
    @NonNull
    public final TextView tvHuawei;
    @NonNull
    public final TextView tvItem1;

    /**
     * Parameters come grouped by view type, in the order the subclass passes them; swapping two
     * same-typed arguments, such as rlItem1 and rlItem2, compiles but wires each field to the
     * other's view.
     */
    protected ActivityRemoveRedBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, ImageView ivBoxDes, LinearLayout llCenter, LinearLayout llHuawei, LinearLayout llIdiom, LinearLayout llTurntable, RelativeLayout rlItem1, RelativeLayout rlItem2, RelativeLayout rlItem3, RelativeLayout rlItem4, RelativeLayout rlItem5, TextView tvBoxDes, TextView tvGold, TextView tvHuawei, TextView tvItem1) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivBoxDes = ivBoxDes;
        this.llCenter = llCenter;
        this.llHuawei = llHuawei;
        this.llIdiom = llIdiom;
        this.llTurntable = llTurntable;
        this.rlItem1 = rlItem1;
        this.rlItem2 = rlItem2;
        this.rlItem3 = rlItem3;
        this.rlItem4 = rlItem4;
        this.rlItem5 = rlItem5;
        this.tvBoxDes = tvBoxDes;
        this.tvGold = tvGold;
        this.tvHuawei = tvHuawei;
        this.tvItem1 = tvItem1;
    }

    @Deprecated
    public static ActivityRemoveRedBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the view to be the root of activity_remove_red, and the library's binding is
        // cast to this type.
        return (ActivityRemoveRedBinding) bind(component, view, R.layout.activity_remove_red);
    }

    public static ActivityRemoveRedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRemoveRedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; otherwise root, if present,
        // serves only as the parent for layout parameters.
        return ViewDataBinding.<ActivityRemoveRedBinding>inflateInternal(inflater, R.layout.activity_remove_red, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRemoveRedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRemoveRedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so nothing is attached and the caller adds the returned
        // root.
        return ViewDataBinding.<ActivityRemoveRedBinding>inflateInternal(inflater, R.layout.activity_remove_red, null, false, component);
    }

    @NonNull
    public static ActivityRemoveRedBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest path: the default component, no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
