package com.pellefen.sczs_c.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.utils.dip2px

/** Left gap of [spaceDp] dp before every item except the first. */
class LeftSpaceDecoration(private val spaceDp: Int = 8) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = dip2px(spaceDp)
        }
    }
}
