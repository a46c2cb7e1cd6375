/*
 * Holds the eight id-bearing views of the activity_new_feedback layout, each in a final field: two
 * EditTexts, one ImageView and five TextViews. The static factories create a binding by inflating
 * that layout or by binding an existing view of it. Overloads that omit the component pass
 * DataBindingUtil's default component to the deprecated overloads, which call into
 * ViewDataBinding.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/**
 * Binding for activity_new_feedback.
 */
public abstract class ActivityNewFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final EditText etDesc;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvFeedback1;
    @NonNull
    public final TextView tvFeedback2;
    @NonNull
    public final TextView tvFeedback3;
    @NonNull
    public final TextView tvSubmit;

    /**
     * Stores the views in the order the subclass passes them; swapping two same-typed arguments,
     * such as tvFeedback1 and tvFeedback2, would compile but bind the wrong views.
     */
    protected ActivityNewFeedbackBinding(Object bindingComponent, View root, int localFieldCount, EditText etDesc, EditText etPhone, ImageView ivBack, TextView tvCount, TextView tvFeedback1, TextView tvFeedback2, TextView tvFeedback3, TextView tvSubmit) {
        super(bindingComponent, root, localFieldCount);
        this.etDesc = etDesc;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.tvCount = tvCount;
        this.tvFeedback1 = tvFeedback1;
        this.tvFeedback2 = tvFeedback2;
        this.tvFeedback3 = tvFeedback3;
        this.tvSubmit = tvSubmit;
    }

    @Deprecated
    public static ActivityNewFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the view to be the root of activity_new_feedback and casts the library's result
        // to this type.
        return (ActivityNewFeedbackBinding) bind(component, view, R.layout.activity_new_feedback);
    }

    public static ActivityNewFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<ActivityNewFeedbackBinding>inflateInternal(inflater, R.layout.activity_new_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is used, so the caller must add the returned root to a view hierarchy itself.
        return ViewDataBinding.<ActivityNewFeedbackBinding>inflateInternal(inflater, R.layout.activity_new_feedback, null, false, component);
    }

    @NonNull
    public static ActivityNewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
