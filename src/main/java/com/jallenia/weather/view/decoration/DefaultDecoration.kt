/*
 * Adds gaps between list items and, once a colour is set, paints them. The setters fix size,
 * colour and margins in pixels, converting from dp when asked. orientationOf picks which gaps to
 * use: either the set orientation or one matched to the layout manager. getItemOffsets reserves
 * the gaps, and onDraw paints the gap below or beside each visible child except the last adapter
 * item.
 */
package com.jallenia.weather.view.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Dividers of a list: a gap of [setDivider] width between items, painted in [setColor] when one is
 * set, with start/end margins. HORIZONTAL draws lines between the rows of a vertical list,
 * VERTICAL between the columns of a horizontal list, GRID both; by default it follows the list's
 * layout direction.
 */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Null means orientationOf derives it from the layout manager on each call.
     */
    var orientation: DividerOrientation? = null

    private var size = 1
    private var marginStart = 0
    private var marginEnd = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var hasColor = false

    /**
     * dp values are scaled by screen density and rounded: 1 dp at density 2.75 becomes 3 px.
     */
    private fun px(value: Int, dp: Boolean) =
        if (dp) (value * context.resources.displayMetrics.density).roundToInt() else value

    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = px(width, dp)
    }

    fun setColor(color: Int) {
        paint.color = color
        hasColor = true
    }

    fun setMargin(start: Int = 0, end: Int = 0, dp: Boolean = false) {
        marginStart = px(start, dp)
        marginEnd = px(end, dp)
    }

    private fun orientationOf(parent: RecyclerView): DividerOrientation {
        orientation?.let { return it }
        val lm = parent.layoutManager
        return when {
            // Checked before LinearLayoutManager because GridLayoutManager extends it.
            lm is GridLayoutManager -> DividerOrientation.GRID
            lm is LinearLayoutManager && lm.orientation == RecyclerView.HORIZONTAL -> DividerOrientation.VERTICAL
            else -> DividerOrientation.HORIZONTAL
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        when (orientationOf(parent)) {
            // The last item gets no gap, so nothing trails the list.
            DividerOrientation.HORIZONTAL -> if (position < count - 1) outRect.bottom = size
            DividerOrientation.VERTICAL -> if (position < count - 1) outRect.right = size
            DividerOrientation.GRID -> {
                val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
                val column = position % spanCount
                // Splits the gap so adjacent cells add up to size. Example: with span 3 and size
                // 9, the columns get left/right 0/6, 3/3 and 6/0.
                outRect.left = column * size / spanCount
                outRect.right = size - (column + 1) * size / spanCount
                // Rows after the first get the gap above them.
                if (position >= spanCount) outRect.top = size
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a colour the gaps stay as empty space.
        if (!hasColor) return
        val orientation = orientationOf(parent)
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Children with no adapter position, and the last item, get no painted gap.
            if (position == RecyclerView.NO_POSITION || position >= count - 1) continue
            when (orientation) {
                DividerOrientation.HORIZONTAL -> canvas.drawRect(
                    (child.left + marginStart).toFloat(), child.bottom.toFloat(),
                    (child.right - marginEnd).toFloat(), (child.bottom + size).toFloat(), paint
                )
                DividerOrientation.VERTICAL -> canvas.drawRect(
                    child.right.toFloat(), (child.top + marginStart).toFloat(),
                    (child.right + size).toFloat(), (child.bottom - marginEnd).toFloat(), paint
                )
                DividerOrientation.GRID -> {
                    // Grid gaps are painted below and to the right of each cell at full length;
                    // the margins are not used here.
                    canvas.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + size).toFloat(), paint)
                    canvas.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + size).toFloat(), child.bottom.toFloat(), paint)
                }
            }
        }
    }
}
