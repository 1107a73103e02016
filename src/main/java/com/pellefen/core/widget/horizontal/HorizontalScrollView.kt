package com.pellefen.core.widget.horizontal

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

/**
 * A horizontal scroll container whose last child is a "more" label (VerticalTextView): with
 * setShowMore(true), pulling past the end and releasing while the label is fully shown calls the
 * release listener. With false the label stays hidden.
 */
class HorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : android.widget.HorizontalScrollView(context, attrs, defStyleAttr) {

    fun interface OnReleaseListener {
        fun onRelease()
    }

    private var showMore = false
    private var onReleaseListener: OnReleaseListener? = null

    init {
        isHorizontalScrollBarEnabled = false
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    fun setShowMore(showMore: Boolean) {
        this.showMore = showMore
        moreView()?.visibility = if (showMore) View.VISIBLE else View.GONE
    }

    fun setOnReleaseListener(listener: OnReleaseListener?) {
        onReleaseListener = listener
    }

    /** The last view of the content, the "more" label when there is one. */
    private fun moreView(): View? {
        val content = getChildAt(0) as? ViewGroup ?: return null
        val last = content.getChildAt(content.childCount - 1)
        return if (last is VerticalTextView) last else null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setShowMore(showMore)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val handled = super.onTouchEvent(ev)
        if (ev.actionMasked == MotionEvent.ACTION_UP && showMore) {
            val more = moreView()
            val content = getChildAt(0)
            if (more != null && content != null && more.width > 0 &&
                scrollX + width >= content.width
            ) {
                onReleaseListener?.onRelease()
            }
        }
        return handled
    }
}
