/*
 * Gives the activity_vip_info layout a typed handle: twenty-five view fields, filled once by the
 * constructor, and static bind and inflate factories. bind wraps a view that is already inflated,
 * while inflate creates the view hierarchy from R.layout.activity_vip_info first. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, which make the actual ViewDataBinding call. The concrete subclass locates
 * the views and passes them up through the constructor.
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

/**
 * Binding for activity_vip_info.
 */
public abstract class ActivityVipInfoBinding extends ViewDataBinding {
    /**
     * Fields follow name order, which is also the constructor's parameter order and the slot order
     * 1 to 25 used by ActivityVipInfoBindingImpl; adding or removing a view means keeping all
     * three aligned.
     */
    @NonNull
    public final ImageView ivAgreement;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivAvatar2;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBack2;
    @NonNull
    public final ImageView ivSelectWechat;
    @NonNull
    public final ImageView ivSelectZfb;
    @NonNull
    public final LinearLayout llVipNone;
    @NonNull
    public final LinearLayout llVipTop;
    /**
     * Typed as RecyclerView, so callers attach an adapter and layout manager to it directly.
     */
    @NonNull
    public final RecyclerView recycleVip;
    @NonNull
    public final RelativeLayout rlPay;
    @NonNull
    public final RelativeLayout rlRule;
    @NonNull
    public final RelativeLayout rlVideo;
    @NonNull
    public final RelativeLayout rlWechat;
    @NonNull
    public final RelativeLayout rlZfb;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDate2;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvName2;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSeeVideo;
    @NonNull
    public final TextView tvTotalDay;

    /**
     * Takes the views already cast to their concrete types and stores each one as given; a view
     * passed in the wrong position would silently fill the wrong field if the types match, as with
     * the ten TextView parameters.
     */
    protected ActivityVipInfoBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivAgreement, ImageView ivAvatar, ImageView ivAvatar2, ImageView ivBack, ImageView ivBack2, ImageView ivSelectWechat, ImageView ivSelectZfb, LinearLayout llVipNone, LinearLayout llVipTop, RecyclerView recycleVip, RelativeLayout rlPay, RelativeLayout rlRule, RelativeLayout rlVideo, RelativeLayout rlWechat, RelativeLayout rlZfb, TextView tvAgreement, TextView tvDate, TextView tvDate2, TextView tvLogin, TextView tvName, TextView tvName2, TextView tvPay, TextView tvPrice, TextView tvSeeVideo, TextView tvTotalDay) {
        super(bindingComponent, root, localFieldCount);
        this.ivAgreement = ivAgreement;
        this.ivAvatar = ivAvatar;
        this.ivAvatar2 = ivAvatar2;
        this.ivBack = ivBack;
        this.ivBack2 = ivBack2;
        this.ivSelectWechat = ivSelectWechat;
        this.ivSelectZfb = ivSelectZfb;
        this.llVipNone = llVipNone;
        this.llVipTop = llVipTop;
        this.recycleVip = recycleVip;
        this.rlPay = rlPay;
        this.rlRule = rlRule;
        this.rlVideo = rlVideo;
        this.rlWechat = rlWechat;
        this.rlZfb = rlZfb;
        this.tvAgreement = tvAgreement;
        this.tvDate = tvDate;
        this.tvDate2 = tvDate2;
        this.tvLogin = tvLogin;
        this.tvName = tvName;
        this.tvName2 = tvName2;
        this.tvPay = tvPay;
        this.tvPrice = tvPrice;
        this.tvSeeVideo = tvSeeVideo;
        this.tvTotalDay = tvTotalDay;
    }

    @Deprecated
    public static ActivityVipInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind is handed the layout id and returns the base type, hence the cast.
        return (ActivityVipInfoBinding) bind(component, view, R.layout.activity_vip_info);
    }

    public static ActivityVipInfoBinding bind(@NonNull View view) {
        // The default component is whatever DataBindingUtil has registered globally; this overload
        // exists so callers need not fetch it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVipInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_vip_info with the given parent and attach
        // choice and returns the binding typed through the explicit type argument.
        return ViewDataBinding.<ActivityVipInfoBinding>inflateInternal(inflater, R.layout.activity_vip_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVipInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVipInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root gets no parent layout parameters and is not
        // attached anywhere.
        return ViewDataBinding.<ActivityVipInfoBinding>inflateInternal(inflater, R.layout.activity_vip_info, null, false, component);
    }

    @NonNull
    public static ActivityVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest entry point: detached inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
