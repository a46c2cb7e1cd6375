package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.jallenia.weather.R;

/**
 * Base class for the <code>dialog_login_agreement</code> layout resources.
 *
 * <p>This abstract class exposes all the data bindings for the XML layout along with the necessary
 * methods to inflate the view. Use the static variants of the <code>inflate</code> method to create
 * a new view with data binding setup. You can also use the static <code>bind</code> methods to
 * setup data binding over an existing view that has already been inflated using the same layout.
 *
 * <p>Fields in this class correspond to the views with IDs used by data bindings in
 * the layout resource file.
 */
public abstract class DialogLoginAgreementBinding extends ViewDataBinding {

    /**
     * @IdRes R.id.ll_center */
    @NonNull
    public final ShapeLinearLayout llCenter;

    /**
     * @IdRes R.id.must_cancle */
    @NonNull
    public final ShapeTextView mustCancle;

    /**
     * @IdRes R.id.must_confirm_any */
    @NonNull
    public final ShapeTextView mustConfirmAny;

    /**
     * @IdRes R.id.tv_rule */
    @NonNull
    public final TextView tvRule;

    /**
     * @IdRes R.id.tv_rule2 */
    @NonNull
    public final TextView tvRule2;

    /**
     * Arguments must come in this order. mustCancle and mustConfirmAny share a type, as do tvRule
     * and tvRule2, so swaps are not caught by the compiler.
     */
    protected DialogLoginAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeLinearLayout llCenter,
        ShapeTextView mustCancle,
        ShapeTextView mustConfirmAny,
        TextView tvRule,
        TextView tvRule2
        ) {
        // The superclass is set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.llCenter = llCenter;
        this.mustCancle = mustCancle;
        this.mustConfirmAny = mustConfirmAny;
        this.tvRule = tvRule;
        this.tvRule2 = tvRule2;
    }

    /**
     * Inflates the layout and sets up its binding.
     *
     * @param rootNode the parent view group, may be null
     * @param attachToRoot true to attach the inflated view to the parent
     * @return the binding for the inflated layout
     */
    @NonNull
    public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootNode,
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
    public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootNode,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates dialog_login_agreement, whose root must carry its binding tag.
        return ViewDataBinding.<DialogLoginAgreementBinding>inflateInternal(inflater, R.layout.dialog_login_agreement, rootNode, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout and sets up its binding.
     * The caller is responsible of attaching the result to an existing hierarchy.
     *
     * @return the binding for the inflated layout
     */
    @NonNull
    public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is left unattached.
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
    public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and false, the view stays detached until the caller adds it.
        return ViewDataBinding.<DialogLoginAgreementBinding>inflateInternal(inflater, R.layout.dialog_login_agreement, null, false, bindingComponent);
    }

    /**
     * Binds the specified view hierarchy represented by the specified root node.
     *
     * @param rootNode the root node that represents the layout that needs to be bound
     * @return the binding
     */
    public static DialogLoginAgreementBinding bind(@NonNull View rootNode) {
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
    public static DialogLoginAgreementBinding bind(@NonNull View rootNode, @Nullable Object bindingComponent) {
        // The view must come from dialog_login_agreement.
        return (DialogLoginAgreementBinding) bind(bindingComponent, rootNode, R.layout.dialog_login_agreement);
    }
}
