/*
 * Measures and places every adapter item in one pass, left to right, starting a new row below when
 * the next item would pass the right padding edge. The whole block then scrolls vertically.
 * onLayoutChildren records totalHeight and clamps verticalOffset, and scrollVerticallyBy only
 * shifts the attached children within that range. Both methods share these two fields, so
 * scrolling has a range only after a layout has run.
 */
package com.pellefen.sczs_c.widget

import androidx.recyclerview.widget.RecyclerView

/** Lays children out left to right, wrapping to a new row when the width is used up (vertical scroll). */
class FlowLayoutManager : RecyclerView.LayoutManager() {

    /**
     * Scroll position in px, 0 at the top; layout subtracts it from each child's top, so a
     * relayout keeps the scroll.
     */
    private var verticalOffset = 0
    private var totalHeight = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0) {
            verticalOffset = 0
            totalHeight = 0
            return
        }
        val width = width - paddingLeft - paddingRight
        var left = paddingLeft
        var top = paddingTop
        var rowHeight = 0
        for (i in 0 until itemCount) {
            val child = recycler.getViewForPosition(i)
            addView(child)
            measureChildWithMargins(child, 0, 0)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin
            val h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin
            // A new row starts only when the row already holds an item, so an item wider than the
            // row gets a row to itself. E.g. with width 300, left 250 and w 80, 330 > 300 wraps.
            if (left + w > paddingLeft + width && left > paddingLeft) {
                left = paddingLeft
                top += rowHeight
                rowHeight = 0
            }
            layoutDecorated(
                child, left + lp.leftMargin, top + lp.topMargin - verticalOffset,
                left + w - lp.rightMargin, top + h - lp.bottomMargin - verticalOffset
            )
            left += w
            rowHeight = maxOf(rowHeight, h)
        }
        totalHeight = top + rowHeight + paddingBottom
        val laidOutOffset = verticalOffset
        // After items are removed the old offset can exceed the new range. E.g. with totalHeight
        // 900, height 600 and offset 500, the offset becomes 300 and children move down 200.
        verticalOffset = verticalOffset.coerceIn(0, maxOf(0, totalHeight - height))
        offsetChildrenVertical(laidOutOffset - verticalOffset)
    }

    override fun canScrollVertically(): Boolean = true

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val max = maxOf(0, totalHeight - height)
        // The offset stays in 0..max and only the used part is returned. E.g. with offset 280, max
        // 300 and dy 50, consumed is 20.
        val consumed = (verticalOffset + dy).coerceIn(0, max) - verticalOffset
        verticalOffset += consumed
        offsetChildrenVertical(-consumed)
        return consumed
    }
}
