package com.jallenia.weather.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps between the cells of a grid of [spanCount] columns: [horizontalSpacing] px between
 * columns, [verticalSpacing] px between rows, none at the outer edges.
 */
class GridDividerItemDecoration(
    private val spanCount: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // E.g. spacing 10, 3 columns: left 0/3/6, right 7/4/0, so each inner gap is 10 and the
        // outer edges 0.
        outRect.left = column * horizontalSpacing / spanCount
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
        // Every row but the first gets the row gap above it.
        if (position >= spanCount) outRect.top = verticalSpacing
    }
}
