package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeRelativeLayout;
import com.jallenia.weather.R;
import com.jallenia.weather.view.SmoothCheckBox;

/**
 * Base class for the <code>dialog_buy_vip</code> layout resources.
 *
 * <p>This abstract class exposes all the data bindings for the XML layout along with the necessary
 * methods to inflate the view. Use the static variants of the <code>inflate</code> method to create
 * a new view with data binding setup. You can also use the static <code>bind</code> methods to
 * setup data binding over an existing view that has already been inflated using the same layout.
 *
 * <p>Fields in this class correspond to the views with IDs used by data bindings in
 * the layout resource file.
 */
public abstract class DialogBuyVipBinding extends ViewDataBinding {

    /**
     * @IdRes R.id.check_box */
    @NonNull
    public final SmoothCheckBox checkBox;

    /**
     * @IdRes R.id.iv_dialog_cancle */
    @NonNull
    public final ImageView ivDialogCancle;

    /**
     * @IdRes R.id.iv_select_wechat */
    @NonNull
    public final ImageView ivSelectWechat;

    /**
     * @IdRes R.id.iv_select_zfb */
    @NonNull
    public final ImageView ivSelectZfb;

    /**
     * @IdRes R.id.rcv_view */
    @NonNull
    public final RecyclerView rcvView;

    /**
     * @IdRes R.id.rl_pay */
    @NonNull
    public final ShapeRelativeLayout rlPay;

    /**
     * @IdRes R.id.rl_rule */
    @NonNull
    public final TextView rlRule;

    /**
     * @IdRes R.id.rl_wechat */
    @NonNull
    public final ShapeRelativeLayout rlWechat;

    /**
     * @IdRes R.id.rl_zfb */
    @NonNull
    public final ShapeRelativeLayout rlZfb;

    /**
     * @IdRes R.id.tv_ov_title */
    @NonNull
    public final TextView tvOvTitle;

    /**
     * @IdRes R.id.tv_pay */
    @NonNull
    public final TextView tvPay;

    /**
     * Each argument after the first three is a view from the inflated layout, passed in by the
     * subclass in this fixed order. Swapping two arguments of the same type, such as the three
     * ShapeRelativeLayouts, compiles but binds the wrong view to the field.
     */
    protected DialogBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmoothCheckBox checkBox,
        ImageView ivDialogCancle,
        ImageView ivSelectWechat,
        ImageView ivSelectZfb,
        RecyclerView rcvView,
        ShapeRelativeLayout rlPay,
        TextView rlRule,
        ShapeRelativeLayout rlWechat,
        ShapeRelativeLayout rlZfb,
        TextView tvOvTitle,
        TextView tvPay
        ) {
        // The superclass has to see the root and the field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.ivDialogCancle = ivDialogCancle;
        this.ivSelectWechat = ivSelectWechat;
        this.ivSelectZfb = ivSelectZfb;
        this.rcvView = rcvView;
        this.rlPay = rlPay;
        this.rlRule = rlRule;
        this.rlWechat = rlWechat;
        this.rlZfb = rlZfb;
        this.tvOvTitle = tvOvTitle;
        this.tvPay = tvPay;
    }

    /**
     * Inflates the layout and sets up its binding.
     *
     * @param rootNode the parent view group, may be null
     * @param attachToRoot true to attach the inflated view to the parent
     * @return the binding for the inflated layout
     */
    @NonNull
    public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootNode,
            boolean attachToRoot) {
        // Uses the process-wide default component, which is null unless one was installed through
        // DataBindingUtil.
        return inflate(inflater, rootNode, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and sets up its binding.
     *
     * @param rootNode the parent view group, may be null
     * @param attachToRoot true to attach the inflated view to the parent
     * @param bindingComponent The plugin component to use.
     * @return the binding for the inflated layout
     */
    @NonNull
    @Deprecated
    public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootNode,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates dialog_buy_vip through the data binding machinery, so the root must be that
        // layout's tagged root or the binding cannot be created.
        return ViewDataBinding.<DialogBuyVipBinding>inflateInternal(inflater, R.layout.dialog_buy_vip, rootNode, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout and sets up its binding.
     * The caller is responsible of attaching the result to an existing hierarchy.
     *
     * @return the binding for the inflated layout
     */
    @NonNull
    public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload never attaches to a parent, so layout params from a parent are not applied
        // until the caller adds the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and sets up its binding.
     * The caller is responsible of attaching the result to an existing hierarchy.
     *
     * @param bindingComponent The plugin component to use.
     * @return the binding for the inflated layout
     */
    @NonNull
    @Deprecated
    public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passing a null parent and false means the inflated root stays detached.
        return ViewDataBinding.<DialogBuyVipBinding>inflateInternal(inflater, R.layout.dialog_buy_vip, null, false, bindingComponent);
    }

    /**
     * Binds the specified view hierarchy represented by the specified root node.
     *
     * @param rootNode the root node that represents the layout that needs to be bound
     * @return the binding
     */
    public static DialogBuyVipBinding bind(@NonNull View rootNode) {
        // Delegates with the default component, as the inflate overloads do.
        return bind(rootNode, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the specified view hierarchy represented by the specified root node.
     *
     * @param rootNode the root node that represents the layout that needs to be bound
     * @param bindingComponent The plugin component to use.
     * @return the binding
     */
    @Deprecated
    public static DialogBuyVipBinding bind(@NonNull View rootNode, @Nullable Object bindingComponent) {
        // The view must come from dialog_buy_vip. Binding a view from another layout fails inside
        // the library and does not return an unrelated binding.
        return (DialogBuyVipBinding) bind(bindingComponent, rootNode, R.layout.dialog_buy_vip);
    }
}
