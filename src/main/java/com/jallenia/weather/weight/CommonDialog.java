/*
 * Shows a centred, full-width dialog whose title, message and up to two button labels are supplied
 * as HTML strings through setters. The setters only store values. onCreate inflates the layout,
 * resizes the window, looks up the views and then applies the stored text, so values must be set
 * before the dialog is first created to appear. A click on either button runs its optional
 * listener and then dismisses the dialog.
 */
package com.jallenia.weather.weight;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenia.weather.R;

public class CommonDialog extends Dialog {
    /**
     * Filled in by findViews; null until onCreate has run.
     */
    private TextView tvMessage,tvLeft,tvRight,tvTitle;
    private String  message;
    private String  leftString;
    private String  rightString;
    private String  title;
    private View line;
    private DialogButtonClickListener  leftListener;
    private DialogButtonClickListener  rightListener;

    /**
     * A String overload that only stores the text for initViews to draw in tvTitle; it does not
     * set the window title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public CommonDialog(@NonNull Context context) {
       // Applies the app's common_dialog theme.
       super(context,R.style.common_dialog);
    }

    public CommonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CommonDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_sg);
        // The order matters: setContentView must come before findViews, and findViews before
        // initViews, which dereferences the views it looked up.
        changeDialogStyle();
        findViews();
        initViews();
    }


    /***
     * 指定dialog弹窗大小样式
     */
    private void changeDialogStyle() {
        Window dialogWindow = this.getWindow();
        if (dialogWindow!=null) {
            WindowManager.LayoutParams  layoutPara = dialogWindow.getAttributes();
            if (layoutPara!= null) {
                // Width fills the parent and height wraps the content, so long messages grow the
                // dialog vertically.
                layoutPara.height = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutPara.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutPara.gravity = Gravity.CENTER;
                dialogWindow.setAttributes(layoutPara);
            }
        }

    }

    private void findViews() {
        tvMessage = findViewById(R.id.tv_message);
        tvLeft = findViewById(R.id.tv_left);
        tvRight = findViewById(R.id.tv_right);
        tvTitle = findViewById(R.id.tv_title);
        line = findViewById(R.id.line);
    }

    private void initViews(){
        // The title view is only made visible when a non-empty title was set.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(Html.fromHtml(title));
        }
        // An empty or null message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(message)) {

            tvMessage.setText(Html.fromHtml(message));
        }
        // Each button label is shown only when non-empty, so a dialog can carry one button, both,
        // or neither.
        if (!TextUtils.isEmpty(leftString)) {
            tvLeft.setText(Html.fromHtml(leftString));
            tvLeft.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(rightString)) {
            tvRight.setText(Html.fromHtml(rightString));
            tvRight.setVisibility(View.VISIBLE);
        }
        // The divider shows only when both buttons have labels, for example left "Cancel" with
        // right "OK"; with a single label it is GONE.
        if (!TextUtils.isEmpty(leftString) && !TextUtils.isEmpty(rightString)) {
            line.setVisibility(View.VISIBLE);
        }else{
            line.setVisibility(View.GONE);
        }

           tvLeft.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // The listener runs before dismiss, and the dialog closes even when no listener
                   // is set.
                   if (leftListener != null) {
                       leftListener.onClick();
                   }
                   dismiss();
               }
           });

           tvRight.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   if (rightListener != null) {
                       rightListener.onClick();
                   }
                   dismiss();
               }
           });
    }

    /**
     * Listeners may be changed after onCreate, because the click handlers read these fields at
     * click time.
     */
    public DialogButtonClickListener getLeftListener() {
        return leftListener;
    }

    public void setLeftListener(DialogButtonClickListener leftListener) {
        this.leftListener = leftListener;
    }

    public DialogButtonClickListener getRightListener() {
        return rightListener;
    }

    public void setRightListener(DialogButtonClickListener  rightListener) {
        this.rightListener = rightListener;
    }


    public String getMessage() {
        return message;
    }

    /**
     * Takes effect only if called before the dialog is first created, since initViews reads it
     * once.
     */
    public void setMessage(String  message) {
        this.message = message;
    }

    public String getLeftString() {
        return leftString;
    }

    public void setLeftString(String  leftString) {
        this.leftString = leftString;
    }

    public String getRightString() {
        return rightString;
    }

    public void setRightString(String rightString) {
        this.rightString = rightString;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Takes no arguments, so a handler learns which button fired only from the setter it was
     * registered with.
     */
    public interface DialogButtonClickListener{
        void onClick();

    }
}
