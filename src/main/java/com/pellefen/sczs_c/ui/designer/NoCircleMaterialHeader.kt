package com.pellefen.sczs_c.ui.designer

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.header.MaterialHeader

/**
 * SmartRefreshLayout's MaterialHeader without the spinning circle: the circle view is laid out
 * with zero size, so only the (optional) bezier wave is drawn.
 */
class NoCircleMaterialHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialHeader(context, attrs) {

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        mCircleView.layout(0, 0, 0, 0)
    }
}
