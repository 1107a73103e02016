/*
 * Adds a second listener slot to NestedScrollView: each scroll change runs the base class's
 * handling first, then reaches the listener set with setOnScrollListener.
 */
package com.pellefen.core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * A NestedScrollView with one extra scroll listener (setOnScrollListener) besides the one of
 * setOnScrollChangeListener.
 */
class NewOverScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Kept apart from the one set by setOnScrollChangeListener, so setting either does not replace
     * the other; null turns it off.
     */
    private var onScrollListener: OnScrollChangeListener? = null

    fun setOnScrollListener(listener: OnScrollChangeListener?) {
        onScrollListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Called after super, so the base class's own listener is notified first.
        onScrollListener?.onScrollChange(this, l, t, oldl, oldt)
    }
}
