package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.jallenia.weather.R;

/**
 * Base class for the <code>dialog_login_exit</code> layout resources.
 *
 * <p>This abstract class exposes all the data bindings for the XML layout along with the necessary
 * methods to inflate the view. Use the static variants of the <code>inflate</code> method to create
 * a new view with data binding setup. You can also use the static <code>bind</code> methods to
 * setup data binding over an existing view that has already been inflated using the same layout.
 *
 * <p>Fields in this class correspond to the views with IDs used by data bindings in
 * the layout resource file.
 */
public abstract class DialogLoginExitBinding extends ViewDataBinding {

    /**
     * @IdRes R.id.cancel */
    @NonNull
    public final ShapeTextView cancel;

    /**
     * @IdRes R.id.confirm */
    @NonNull
    public final ShapeTextView confirm;

    /**
     * cancel and confirm are both ShapeTextViews, so swapping the arguments compiles but binds the
     * wrong buttons.
     */
    protected DialogLoginExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeTextView cancel,
        ShapeTextView confirm
        ) {
        // The superclass registers the root before the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
    }

    /**
     * Inflates the layout and sets up its binding.
     *
     * @param rootNode the parent view group, may be null
     * @param attachToRoot true to attach the inflated view to the parent
     * @return the binding for the inflated layout
     */
    @NonNull
    public static DialogLoginExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootNode,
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
    public static DialogLoginExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootNode,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates dialog_login_exit, whose root must carry its binding tag.
        return ViewDataBinding.<DialogLoginExitBinding>inflateInternal(inflater, R.layout.dialog_login_exit, rootNode, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout and sets up its binding.
     * The caller is responsible of attaching the result to an existing hierarchy.
     *
     * @return the binding for the inflated layout
     */
    @NonNull
    public static DialogLoginExitBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static DialogLoginExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and false, attaching the view is left to the caller.
        return ViewDataBinding.<DialogLoginExitBinding>inflateInternal(inflater, R.layout.dialog_login_exit, null, false, bindingComponent);
    }

    /**
     * Binds the specified view hierarchy represented by the specified root node.
     *
     * @param rootNode the root node that represents the layout that needs to be bound
     * @return the binding
     */
    public static DialogLoginExitBinding bind(@NonNull View rootNode) {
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
    public static DialogLoginExitBinding bind(@NonNull View rootNode, @Nullable Object bindingComponent) {
        // The view must come from dialog_login_exit.
        return (DialogLoginExitBinding) bind(bindingComponent, rootNode, R.layout.dialog_login_exit);
    }
}
