/*
 * Inflates footer_nomore into itself during construction. The text constructor then overwrites
 * contentTV, and getText reads the current text back.
 */
package com.pellefen.sczs_c.widget.myview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pellefen.sczs_c.databinding.FooterNomoreBinding

/** List footer "no more" line (layout footer_nomore); the text can be replaced. */
class FootNomoreView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = FooterNomoreBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The other constructors keep the text the layout defines.
     */
    constructor(context: Context, text: String) : this(context) {
        binding.contentTV.text = text
    }

    fun getText(): CharSequence = binding.contentTV.text
}
