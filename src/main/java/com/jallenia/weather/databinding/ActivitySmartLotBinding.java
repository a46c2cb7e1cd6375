/*
 * Exposes twenty-two views of activity_smart_lot as public final fields and offers static
 * factories that inflate that layout or bind a view already inflated from it. The views include
 * several ImageViews, LinearLayouts and RecyclerViews, a RelativeLayout, many TextViews, a
 * LottieAnimationView and one field typed only as View. All factories end in the base class's bind
 * or inflateInternal with R.layout.activity_smart_lot. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The protected constructor receives
 * the views already found and cast by a subclass, in a fixed parameter order that must match the
 * order the subclass passes them.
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

import com.airbnb.lottie.LottieAnimationView;
import com.jallenia.weather.R;

/**
 * Binding for activity_smart_lot.
 */
public abstract class ActivitySmartLotBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once by the constructor, so callers can keep references
     * for the binding's lifetime.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivSignFirst;
    @NonNull
    public final ImageView ivSmartSignOff;
    @NonNull
    public final LinearLayout llSign;
    @NonNull
    public final LinearLayout llSignHover;
    /**
     * A Lottie animation view; playback and animation source are set by the code that uses this
     * binding.
     */
    @NonNull
    public final LottieAnimationView lvSmartLot;
    /**
     * Declared as plain View, so only View methods are reachable without a cast to a more specific
     * type.
     */
    @NonNull
    public final View nvSmartLotDetails;
    /**
     * Three separate RecyclerViews; each needs its own adapter and layout manager from the caller
     * before it shows items.
     */
    @NonNull
    public final RecyclerView recycleFortune;
    @NonNull
    public final RecyclerView recycleSignPoems;
    @NonNull
    public final RecyclerView recycleSignPoemsJie;
    /**
     * The only RelativeLayout in this binding.
     */
    @NonNull
    public final RelativeLayout rlAni;
    /**
     * The remaining fields are TextViews ordered by name, matching their position in the
     * constructor.
     */
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvJiXiong;
    @NonNull
    public final TextView tvJieQianShi;
    @NonNull
    public final TextView tvJieShuo;
    @NonNull
    public final TextView tvJieShuoTitle;
    @NonNull
    public final TextView tvSmart;
    @NonNull
    public final TextView tvSmartLotOneMore;
    @NonNull
    public final TextView tvSmartSign;
    @NonNull
    public final TextView tvSmartTitle;
    @NonNull
    public final TextView tvXianJi;

    /**
     * localFieldCount is the number of observable fields the subclass tracks. The twenty-two views
     * follow in name order, images first and TextViews last, and each argument is stored in the
     * field of the same name.
     */
    protected ActivitySmartLotBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, ImageView ivShare, ImageView ivSignFirst, ImageView ivSmartSignOff, LinearLayout llSign, LinearLayout llSignHover, LottieAnimationView lvSmartLot, View nvSmartLotDetails, RecyclerView recycleFortune, RecyclerView recycleSignPoems, RecyclerView recycleSignPoemsJie, RelativeLayout rlAni, TextView tvDate, TextView tvJiXiong, TextView tvJieQianShi, TextView tvJieShuo, TextView tvJieShuoTitle, TextView tvSmart, TextView tvSmartLotOneMore, TextView tvSmartSign, TextView tvSmartTitle, TextView tvXianJi) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.ivSignFirst = ivSignFirst;
        this.ivSmartSignOff = ivSmartSignOff;
        this.llSign = llSign;
        this.llSignHover = llSignHover;
        this.lvSmartLot = lvSmartLot;
        this.nvSmartLotDetails = nvSmartLotDetails;
        this.recycleFortune = recycleFortune;
        this.recycleSignPoems = recycleSignPoems;
        this.recycleSignPoemsJie = recycleSignPoemsJie;
        this.rlAni = rlAni;
        this.tvDate = tvDate;
        this.tvJiXiong = tvJiXiong;
        this.tvJieQianShi = tvJieQianShi;
        this.tvJieShuo = tvJieShuo;
        this.tvJieShuoTitle = tvJieShuoTitle;
        this.tvSmart = tvSmart;
        this.tvSmartLotOneMore = tvSmartLotOneMore;
        this.tvSmartSign = tvSmartSign;
        this.tvSmartTitle = tvSmartTitle;
        this.tvXianJi = tvXianJi;
    }

    @Deprecated
    public static ActivitySmartLotBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from activity_smart_lot and casts it
        // to this type; the view must come from that layout.
        return (ActivitySmartLotBinding) bind(component, view, R.layout.activity_smart_lot);
    }

    public static ActivitySmartLotBinding bind(@NonNull View view) {
        // Uses the default component, which is null if none was set, and forwards to the
        // deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySmartLotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters for the inflated root. With attachToRoot true
        // the inflated tree is also added to root, and the binding is returned either way.
        return ViewDataBinding.<ActivitySmartLotBinding>inflateInternal(inflater, R.layout.activity_smart_lot, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySmartLotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Component-free form of the overload above.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySmartLotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root view still needs to
        // be added to a container by the caller.
        return ViewDataBinding.<ActivitySmartLotBinding>inflateInternal(inflater, R.layout.activity_smart_lot, null, false, component);
    }

    @NonNull
    public static ActivitySmartLotBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest entry point: no parent, no attach, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
