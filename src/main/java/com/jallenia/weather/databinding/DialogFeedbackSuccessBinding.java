package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/**
 * Base class for the <code>dialog_feedback_success</code> layout resources.
 *
 * <p>This abstract class exposes all the data bindings for the XML layout along with the necessary
 * methods to inflate the view. Use the static variants of the <code>inflate</code> method to create
 * a new view with data binding setup. You can also use the static <code>bind</code> methods to
 * setup data binding over an existing view that has already been inflated using the same layout.
 */
public abstract class DialogFeedbackSuccessBinding extends ViewDataBinding {

    /**
     * The layout has no views with ids, so only the root, component and field count are passed.
     */
    protected DialogFeedbackSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates the layout and sets up its binding.
     *
     * @param rootNode the parent view group, may be null
     * @param attachToRoot true to attach the inflated view to the parent
     * @return the binding for the inflated layout
     */
    @NonNull
    public static DialogFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootNode,
            boolean attachToRoot) {
        // Uses the default component installed through DataBindingUtil, which may be null.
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
    public static DialogFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootNode,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates dialog_feedback_success. The inflated root must carry that layout's binding
        // tag.
        return ViewDataBinding.<DialogFeedbackSuccessBinding>inflateInternal(inflater, R.layout.dialog_feedback_success, rootNode, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout and sets up its binding.
     * The caller is responsible of attaching the result to an existing hierarchy.
     *
     * @return the binding for the inflated layout
     */
    @NonNull
    public static DialogFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is never attached to a parent, so the caller must add the view.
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
    public static DialogFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and false, the root stays detached and parent layout params are not
        // applied.
        return ViewDataBinding.<DialogFeedbackSuccessBinding>inflateInternal(inflater, R.layout.dialog_feedback_success, null, false, bindingComponent);
    }

    /**
     * Binds the specified view hierarchy represented by the specified root node.
     *
     * @param rootNode the root node that represents the layout that needs to be bound
     * @return the binding
     */
    public static DialogFeedbackSuccessBinding bind(@NonNull View rootNode) {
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
    public static DialogFeedbackSuccessBinding bind(@NonNull View rootNode, @Nullable Object bindingComponent) {
        // The view must have been inflated from dialog_feedback_success.
        return (DialogFeedbackSuccessBinding) bind(bindingComponent, rootNode, R.layout.dialog_feedback_success);
    }
}
