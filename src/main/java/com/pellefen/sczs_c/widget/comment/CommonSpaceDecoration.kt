package com.pellefen.sczs_c.widget.comment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.utils.dip2px

/** Vertical gap of [spaceDp] dp above every comment except the first. */
class CommonSpaceDecoration(private val spaceDp: Int = 20) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = dip2px(spaceDp)
        }
    }
}
