/*
 * Wraps the header_schedule binding so callers set the delay text and show or hide its two
 * optional parts separately; hiding uses GONE, so a hidden part takes no space in the header.
 */
package com.pellefen.sczs_c.widget.myview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pellefen.sczs_c.databinding.HeaderScheduleBinding

/** Schedule header: the delay reason block and the txt1 hint (layout header_schedule). */
class HeaderViewNullView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's root is added as a child of this
     * FrameLayout when the view is constructed.
     */
    private val binding = HeaderScheduleBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(delay: String?) {
        binding.delayTV.text = delay
    }

    fun setDelayTVVisible(visible: Boolean) {
        binding.delayCL.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setTxt1TVVisible(visible: Boolean) {
        binding.txt1.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
