/*
 * Inflates footer_confirm_result into itself and sets no content. Its views are exposed as
 * read-only properties, so callers fill in the result, reason, time and warning themselves.
 */
package com.pellefen.sczs_c.widget.myview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pellefen.sczs_c.databinding.FooterConfirmResultBinding

/** Footer showing the customer's confirmation result (layout footer_confirm_result). */
class FooterConfirmResultView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = FooterConfirmResultBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These are vals taken once at construction, so they always refer to the views of this view's
     * own inflation.
     */
    val bgResult: ConstraintLayout = binding.bgResult
    val chapterIV: ImageView = binding.chapterIV
    val reasonTV: TextView = binding.reasonTV
    val timebTV: TextView = binding.timebTV
    val warningTV: TextView = binding.warningTV
}
