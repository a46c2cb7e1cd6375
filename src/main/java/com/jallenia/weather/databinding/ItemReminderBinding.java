/*
 * Base type for a reminder list item exposing two Buttons and three TextViews, with factories that
 * bind an inflated view or inflate item_reminder. The non-deprecated bind and inflate overloads
 * add DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those pass the
 * layout id to ViewDataBinding so the library builds the concrete binding. The five fields are set
 * once in the constructor and never reassigned.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/**
 * Binding for item_reminder.
 */
public abstract class ItemReminderBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDelete;
    @NonNull
    public final Button btnEdit;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order matches slots 1 to 5 of the subclass's mapped array: btnDelete, btnEdit,
     * tvMessage, tvTime, tvTitle.
     */
    protected ItemReminderBinding(Object bindingComponent, View root, int localFieldCount, Button btnDelete, Button btnEdit, TextView tvMessage, TextView tvTime, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Deprecated
    public static ItemReminderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemReminderBinding) bind(component, view, R.layout.item_reminder);
    }

    public static ItemReminderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. With attachToRoot true the item becomes root's child; otherwise root
        // at most supplies layout params.
        return ViewDataBinding.<ItemReminderBinding>inflateInternal(inflater, R.layout.item_reminder, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemReminderBinding>inflateInternal(inflater, R.layout.item_reminder, null, false, component);
    }

    @NonNull
    public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
