/*
 * Keeps at most one loading dialog in the shared field. Each show first closes the previous
 * dialog, then builds a translucent black box with a spinner and a message in code.
 */
package com.jallenia.base.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** One modal loading dialog at a time (a spinner and a message). */
object LoadingUtils {
    /**
     * This is the dialog currently shown; it is null after closeDialog.
     */
    private var dialog: Dialog? = null

    @JvmOverloads
    fun showLoadingDialog(context: Context, msg: String = "加载中...") = show(context, msg)

    fun showAudioLoadingDialog(context: Context) = show(context, "语音生成中...")

    fun closeDialog() {
        // A failed dismiss is swallowed, and the field is cleared either way.
        dialog?.let { if (it.isShowing) runCatching { it.dismiss() } }
        dialog = null
    }

    private fun show(context: Context, msg: String) {
        // Showing a dialog on a finishing or destroyed activity would fail, so nothing is shown.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        closeDialog()
        val density = context.resources.displayMetrics.density
        // The padding is 20dp in pixels; at density 3 it is 60px.
        val pad = (20 * density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(Color.parseColor("#B3000000"))
            addView(ProgressBar(context))
            addView(TextView(context).apply {
                text = msg
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
            })
        }
        dialog = Dialog(context).apply {
            setContentView(content)
            // Back and outside taps cannot dismiss the dialog, so closeDialog is the only way to
            // close it.
            setCancelable(false)
            // The transparent window background leaves only the black box visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }
}
