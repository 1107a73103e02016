/*
 * Caps the height by replacing the vertical measure spec with AT_MOST maxHeight whenever maxHeight
 * is positive. A short list still wraps its content, and a long one stops at the cap and scrolls
 * inside it.
 */
package com.pellefen.sczs_c.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.sczs_c.R

/** RecyclerView that never grows taller than the maxHeight attribute (0 = no limit). */
class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var maxHeight = 0

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
            // match_parent and wrap_content come back as negative values here, which leaves the
            // height unlimited.
            maxHeight = a.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, 0)
            a.recycle()
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The parent's height spec is dropped entirely, so the cap holds even when the parent
        // offers an exact or larger size.
        if (maxHeight > 0) {
            super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST))
        } else {
            super.onMeasure(widthSpec, heightSpec)
        }
    }
}
