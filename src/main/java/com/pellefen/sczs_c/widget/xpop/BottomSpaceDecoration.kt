/*
 * Gives each RecyclerView item a 10dp bottom gap and can leave the last item flush.
 */
package com.pellefen.sczs_c.widget.xpop

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.sczs_c.utilkt.dp2px

/**
 * @desc: item 之间的间隔设置
 */
class BottomSpaceDecoration(
    val isDrawLast: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager
        val position = parent.getChildAdapterPosition(view)
        // With isDrawLast true the count is itemCount, which no adapter position reaches, so every
        // item gets the gap. Otherwise it is the last index: with 5 items it is 4, and only
        // position 4 gets 0.
        val count = if (isDrawLast) layoutManager?.itemCount else state.itemCount - 1
        if (count == null || position != count) {
            outRect.bottom = view.dp2px(10)
        } else {
            outRect.bottom = 0
        }
    }
}
