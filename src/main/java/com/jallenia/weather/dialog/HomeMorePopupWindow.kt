/*
 * Builds the menu's views in code: a white vertical list of three text items, each reporting its
 * list index, inside a focusable popup sized to its content.
 */
package com.jallenia.weather.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 *    desc   : 首页"更多"菜单: 城市管理, 刷新间隔, 天气反馈, shown under [anchor]; a tap on an item
 *    closes the menu and passes the item's position to [onItemClick].
 */
class HomeMorePopupWindow(
    private val anchor: View,
    private val onItemClick: (Int) -> Unit
) : PopupWindow(anchor.context) {

    init {
        val context = anchor.context
        val density = context.resources.displayMetrics.density
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        listOf("城市管理", "刷新间隔", "天气反馈").forEachIndexed { position, title ->
            content.addView(TextView(context).apply {
                text = title
                textSize = 14f
                setTextColor(Color.parseColor("#333333"))
                gravity = Gravity.CENTER_VERTICAL
                // Converts dp to pixels: at density 2.0, 16 and 10 give 32 px of side padding and
                // 20 px of vertical padding.
                val h = (16 * density).toInt()
                val v = (10 * density).toInt()
                setPadding(h, v, h, v)
                setOnClickListener {
                    // Dismissing first means the callback runs with the menu already closed.
                    dismiss()
                    onItemClick.invoke(position)
                }
            }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        contentView = content
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A focusable popup takes key input, so Back closes it; because outside touches are
        // enabled, a tap elsewhere also closes it.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show() {
        showAsDropDown(anchor)
    }
}
