// Replacement for Android-PickerView 4.1.9 (com.bigkoo.pickerview, com.contrarywind:Android-PickerView, not
// served by any registry here), written from its callers.
// The picker's panel: its layout (the caller's custom layout, or a default one with a title, cancel
// and confirm) and its wheels, shown at the bottom of the activity's content view (or the given
// decor view) and removed by dismiss().
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePickerView {
    /** The picker's settings, filled by its builder. */
    public static class Options {
        public Context context;
        public int layoutRes;
        public CustomListener customListener;
        public ViewGroup decorView;
        public View.OnClickListener cancelListener;
        public int bgColor = Color.WHITE;
        public int titleBgColor = Color.rgb(0xF5, 0xF5, 0xF5);
        public int titleColor = Color.BLACK;
        public int titleSize = 18;
        public String titleText = "";
        public int submitColor = Color.rgb(0x05, 0x7D, 0xFF);
        public int cancelColor = Color.rgb(0x05, 0x7D, 0xFF);
        public int subCalSize = 17;
        public int contentTextSize = 18;
        public int textColorCenter = Color.rgb(0x2A, 0x2A, 0x2A);
        public int textColorOut = Color.rgb(0xA8, 0xA8, 0xA8);
        public int itemVisibleCount = 9;
        public float lineSpacingMultiplier = 1.6f;
    }

    protected final Options options;
    protected final List<NumberPicker> wheels = new ArrayList<>();
    private FrameLayout root;
    private View clickView;

    protected BasePickerView(Options options) {
        this.options = options;
    }

    /** Adds the wheels to [parent]. */
    protected abstract void addWheels(LinearLayout parent);

    /** Hands the selection to the caller's listener. */
    public abstract void returnData();

    /**
     * Each wheel here is a platform NumberPicker rather than the real library's WheelView.
     */
    protected NumberPicker newWheel(LinearLayout parent) {
        NumberPicker wheel = new NumberPicker(options.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.add(wheel);
        return wheel;
    }

    protected View getClickView() {
        return clickView;
    }

    private void build() {
        Context context = options.context;
        root = new FrameLayout(context);
        root.setBackgroundColor(0x60000000);
        root.setClickable(true);
        root.setOnClickListener(v -> dismiss());
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(options.bgColor);
        panel.setClickable(true);
        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, panel, false);
            panel.addView(custom);
            int id = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
            View slot = id == 0 ? null : custom.findViewById(id);
            if (slot instanceof LinearLayout) {
                ((LinearLayout) slot).removeAllViews();
                wheelRow = (LinearLayout) slot;
            } else {
                panel.addView(wheelRow);
            }
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        } else {
            panel.addView(defaultTopBar(context));
            panel.addView(wheelRow);
        }
        addWheels(wheelRow);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        root.addView(panel, lp);
    }

    private View defaultTopBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button(context, "取消", options.cancelColor);
        cancel.setOnClickListener(v -> {
            if (options.cancelListener != null) {
                options.cancelListener.onClick(v);
            }
            dismiss();
        });
        TextView title = new TextView(context);
        title.setText(options.titleText);
        title.setTextColor(options.titleColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.titleSize);
        title.setGravity(Gravity.CENTER);
        TextView submit = button(context, "确定", options.submitColor);
        submit.setOnClickListener(v -> {
            clickView = v;
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        return bar;
    }

    private TextView button(Context context, String text, int color) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setTextColor(color);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.subCalSize);
        int pad = (int) (context.getResources().getDisplayMetrics().density * 15);
        b.setPadding(pad, pad / 2, pad, pad / 2);
        return b;
    }

    /**
     * For a context that is not an Activity and with no decor view set, this gives null and show()
     * adds nothing. The real library instead takes the Activity window's decor view and casts the
     * context to Activity.
     */
    private ViewGroup parent() {
        if (options.decorView != null) {
            return options.decorView;
        }
        if (options.context instanceof Activity) {
            return ((Activity) options.context).findViewById(android.R.id.content);
        }
        return null;
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        if (root == null) {
            build();
        }
        ViewGroup parent = parent();
        if (parent != null) {
            parent.addView(root, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return root != null && root.getParent() != null;
    }

    /**
     * Removes the panel at once, while the real picker plays an exit animation before removing it.
     */
    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }

    /** Builds the panel now (the caller's custom layout is wired at once, as in the real picker). */
    protected void init() {
        build();
    }
}
