package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/**
 * Base class for the <code>dialog_guide_withdrawal_time</code> layout resources.
 *
 * <p>This abstract class exposes all the data bindings for the XML layout along with the necessary
 * methods to inflate the view. Use the static variants of the <code>inflate</code> method to create
 * a new view with data binding setup. You can also use the static <code>bind</code> methods to
 * setup data binding over an existing view that has already been inflated using the same layout.
 *
 * <p>Fields in this class correspond to the views with IDs used by data bindings in
 * the layout resource file.
 */
public abstract class DialogGuideWithdrawalTimeBinding extends ViewDataBinding {

    /**
     * @IdRes R.id.cl_guide_withdrawal */
    @NonNull
    public final ConstraintLayout clGuideWithdrawal;

    /**
     * @IdRes R.id.cl_withdrawal */
    @NonNull
    public final ConstraintLayout clWithdrawal;

    /**
     * @IdRes R.id.iv_guide_withdrawal */
    @NonNull
    public final ImageView ivGuideWithdrawal;

    /**
     * @IdRes R.id.iv_guide_withdrawal_back */
    @NonNull
    public final ImageView ivGuideWithdrawalBack;

    /**
     * @IdRes R.id.tv_guide_withdrawal */
    @NonNull
    public final TextView tvGuideWithdrawal;

    /**
     * The arguments must follow this order. The two ConstraintLayouts and the two ImageViews are
     * the same types, so a swap compiles but binds the wrong view.
     */
    protected DialogGuideWithdrawalTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clGuideWithdrawal,
        ConstraintLayout clWithdrawal,
        ImageView ivGuideWithdrawal,
        ImageView ivGuideWithdrawalBack,
        TextView tvGuideWithdrawal
        ) {
        // Lets the superclass register the root before the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.clGuideWithdrawal = clGuideWithdrawal;
        this.clWithdrawal = clWithdrawal;
        this.ivGuideWithdrawal = ivGuideWithdrawal;
        this.ivGuideWithdrawalBack = ivGuideWithdrawalBack;
        this.tvGuideWithdrawal = tvGuideWithdrawal;
    }

    /**
     * Inflates the layout and sets up its binding.
     *
     * @param rootNode the parent view group, may be null
     * @param attachToRoot true to attach the inflated view to the parent
     * @return the binding for the inflated layout
     */
    @NonNull
    public static DialogGuideWithdrawalTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootNode,
            boolean attachToRoot) {
        // Uses the default component, which may be null.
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
    public static DialogGuideWithdrawalTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootNode,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates dialog_guide_withdrawal_time, whose root is itself the clGuideWithdrawal field.
        return ViewDataBinding.<DialogGuideWithdrawalTimeBinding>inflateInternal(inflater, R.layout.dialog_guide_withdrawal_time, rootNode, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout and sets up its binding.
     * The caller is responsible of attaching the result to an existing hierarchy.
     *
     * @return the binding for the inflated layout
     */
    @NonNull
    public static DialogGuideWithdrawalTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is never attached to a parent.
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
    public static DialogGuideWithdrawalTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and false, attachment is left to the caller.
        return ViewDataBinding.<DialogGuideWithdrawalTimeBinding>inflateInternal(inflater, R.layout.dialog_guide_withdrawal_time, null, false, bindingComponent);
    }

    /**
     * Binds the specified view hierarchy represented by the specified root node.
     *
     * @param rootNode the root node that represents the layout that needs to be bound
     * @return the binding
     */
    public static DialogGuideWithdrawalTimeBinding bind(@NonNull View rootNode) {
        // Delegates with the default component.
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
    public static DialogGuideWithdrawalTimeBinding bind(@NonNull View rootNode, @Nullable Object bindingComponent) {
        // The view must come from dialog_guide_withdrawal_time.
        return (DialogGuideWithdrawalTimeBinding) bind(bindingComponent, rootNode, R.layout.dialog_guide_withdrawal_time);
    }
}
