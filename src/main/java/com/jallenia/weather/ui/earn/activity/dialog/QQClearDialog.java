/*
 * Shows a full-screen DialogFragment that inflates a layout given by resource id, hands the
 * inflated view and the dialog to a setView callback, and then calls the setViewData hook, which
 * subclasses may override. The layout id is kept in the fragment arguments, so a recreated dialog
 * can still inflate it, while the callback lives only in a field. The show methods set isShow and
 * every dismissal clears it, which lets callers check whether the dialog is up. onStart makes the
 * window fill the screen, aligns it to the top with a transparent background and an optional
 * animation, and the back key dismisses the dialog only when it is cancelable.
 */
package com.jallenia.weather.ui.earn.activity.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallenia.weather.R;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Field;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public class QQClearDialog extends DialogFragment {

    public static final String ID_LAYOUT_SAVE_KEY = "ID_LAYOUT_SAVE_KEY";
    public static final Companion Companion = new Companion(null);

    /**
     * Read in onStart, so a change takes effect the next time the dialog starts.
     */
    private boolean isWindowAnimations = true;
    /**
     * Called in onViewCreated with the inflated view and this dialog; after a recreation through
     * the no-argument constructor it is null and is skipped.
     */
    private Function2 setView;
    /**
     * Zero means no layout; onCreateView then falls back to the arguments.
     */
    private int idLayout;
    private boolean isShow;
    private View viewLayout;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Writes the layout id into the arguments; the constructor it calls does the same.
         */
        public final QQClearDialog newInstance(int idLayout, Function2 setView) {
            Intrinsics.checkNotNullParameter(setView, "setView");
            QQClearDialog qQClearDialog = new QQClearDialog(idLayout, setView);
            Bundle bundle = new Bundle();
            bundle.putInt(QQClearDialog.ID_LAYOUT_SAVE_KEY, idLayout);
            qQClearDialog.setArguments(bundle);
            return qQClearDialog;
        }
    }

    public QQClearDialog() {
    }

    private final int getUiOptions() {
        return 5890;
    }

    @Override
    public void dismiss() {
        this.isShow = false;
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        this.isShow = false;
        super.dismissAllowingStateLoss();
    }

    public final boolean isShow() {
        return this.isShow;
    }

    public final boolean isWindowAnimations() {
        return this.isWindowAnimations;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is STYLE_NO_TITLE, combined with the full-screen dialog theme.
        setStyle(1, R.style.Dialog_FullScreen);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, "onCreateDialog(...)");
        onCreateDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                Intrinsics.checkNotNullParameter(event, "event");
                // Key code 4 is the back key; any other key, or a non-cancelable dialog, returns
                // false and leaves handling to the default.
                if (keyCode != 4 || !QQClearDialog.this.isCancelable()) {
                    return false;
                }
                QQClearDialog.this.dismiss();
                return true;
            }
        });
        return onCreateDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Integer num;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View onCreateView = super.onCreateView(inflater, viewGroup, bundle);
        this.viewLayout = onCreateView;
        // Only when the base class gives no view is the layout id resolved: first the field, then
        // the arguments if the field is 0; if both are 0, no view is created and null is returned.
        if (onCreateView == null) {
            if (this.idLayout == 0) {
                Bundle arguments = getArguments();
                if (arguments != null) {
                    num = Integer.valueOf(arguments.getInt(ID_LAYOUT_SAVE_KEY, 0));
                } else {
                    num = null;
                }
                if (num != null) {
                    this.idLayout = num.intValue();
                }
            }
            int idLayout = this.idLayout;
            if (idLayout != 0) {
                this.viewLayout = inflater.inflate(idLayout, viewGroup, false);
            }
        }
        return this.viewLayout;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog instanceof Dialog ? dialog.getWindow() : null;
        if (window == null) {
            return;
        }
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();
        // -1 is MATCH_PARENT for both sizes and gravity 48 is TOP, so the window covers the screen
        // from the top edge.
        attributes.width = -1;
        attributes.height = -1;
        attributes.gravity = 48;
        // Passing -1 gives the window no animation style when animations are turned off.
        attributes.windowAnimations = this.isWindowAnimations ? android.R.style.Animation_InputMethod : -1;
        window.setAttributes(attributes);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Lets the keyboard push content up and makes the navigation bar transparent over this
        // dialog.
        ImmersionBar.with(this).keyboardEnable(true).navigationBarColor(android.R.color.transparent).init();
        Function2 itemClickListener = this.setView;
        if (itemClickListener != null) {
            if (itemClickListener != null) {
                View viewLayout = this.viewLayout;
                Intrinsics.checkNotNull(viewLayout);
                itemClickListener.invoke(viewLayout, this);
            }
        }
        View viewLayout = this.viewLayout;
        Intrinsics.checkNotNull(viewLayout);
        // Runs after the setView callback, so a subclass sees the view after the caller's setup.
        setViewData(viewLayout);
    }

    /**
     * Does nothing here; subclasses may override it to fill the view.
     */
    public void setViewData(View viewLayout) {
        Intrinsics.checkNotNullParameter(viewLayout, "viewLayout");
    }

    public final void setWindowAnimations(boolean isWindowAnimations) {
        this.isWindowAnimations = isWindowAnimations;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        this.isShow = true;
        // Sets DialogFragment's internal flags by reflection before adding the fragment; if a
        // field is missing or not accessible, the stack trace is printed and the dialog is still
        // added.
        try {
            Field declaredField = DialogFragment.class.getDeclaredField("mDismissed");
            declaredField.setAccessible(true);
            declaredField.set(this, Boolean.FALSE);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field declaredField = DialogFragment.class.getDeclaredField("mShownByMe");
            declaredField.setAccessible(true);
            declaredField.set(this, Boolean.TRUE);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        FragmentTransaction beginTransaction = manager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");
        beginTransaction.add(this, tag);
        // Commits allowing state loss, so showing after the host has saved its state does not
        // throw.
        beginTransaction.commitAllowingStateLoss();
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        this.isShow = true;
        super.showNow(manager, tag);
    }

    /**
     * Also stores the layout id in the arguments so it survives a recreation; the callback is not
     * stored there.
     */
    public QQClearDialog(int idLayout, Function2 setView) {
        this.setView = setView;
        this.idLayout = idLayout;
        Bundle bundle = new Bundle();
        bundle.putInt(ID_LAYOUT_SAVE_KEY, idLayout);
        setArguments(bundle);
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        this.isShow = true;
        return super.show(transaction, tag);
    }

    /**
     * Stores only the layout id in the field, with no arguments and no callback.
     */
    public QQClearDialog(int idLayout) {
        this.idLayout = idLayout;
    }
}
