/*
 * Splits columnSpacing between neighbouring cells and adds rowSpacing above every row except the
 * first. Only the adapter position and spanCount decide the offsets.
 */
package com.pellefen.sczs_c.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even spacing for a grid: [rowSpacing] px between rows, [columnSpacing] px between columns, no outer edge. */
class GridSpaceItemDecoration(
    private val spanCount: Int,
    private val rowSpacing: Int,
    private val columnSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        outRect.left = column * columnSpacing / spanCount
        // Every cell gives up the same width. E.g. spanCount 3 and columnSpacing 30 give
        // left/right of (0,20), (10,10), (20,0): 20 px per cell and 30 between neighbours.
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount
        if (position >= spanCount) {
            outRect.top = rowSpacing
        }
    }
}
