package com.pellefen.core.widget.horizontal

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that lays its text out one character per line (the "more" label at the end of a
 * horizontal list).
 */
class VerticalTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        val vertical = text?.toString()?.replace("\n", "")?.toCharArray()?.joinToString("\n")
        super.setText(vertical, type)
    }
}
