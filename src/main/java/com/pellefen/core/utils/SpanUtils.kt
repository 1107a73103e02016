/*
 * Builds one SpannableStringBuilder piece by piece. append() stores a pending piece, the setters
 * collect its style, and the next append, appendImage or create() flushes it with spans over
 * exactly its range before resetting the style. Setters therefore must follow the append they
 * style: with(tv).append("a").setBold().append("bc").create() makes "a" bold and "bc" plain. A
 * style set before any append is dropped by the first flush.
 */
package com.pellefen.core.utils

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pellefen.core.BaseApp

/**
 * Builds styled text piece by piece: each setter styles the text appended last; create() returns
 * the text (and sets it on the TextView given to with()).
 */
class SpanUtils() {

    /**
     * Null when built with SpanUtils(); create() then only returns the text.
     */
    private var textView: TextView? = null
    private val builder = SpannableStringBuilder()
    /**
     * The pending piece waiting for flush(); the style fields below belong to it.
     */
    private var text: CharSequence? = null
    private var foregroundColor: Int? = null
    private var backgroundColor: Int? = null
    private var bold = false
    /**
     * -1 means no size span.
     */
    private var fontSize = -1
    private var fontSizeIsDp = false
    private var clickSpan: ClickableSpan? = null

    private constructor(textView: TextView) : this() {
        this.textView = textView
    }

    /**
     * Flushes the previous piece first, so later setters style only this text.
     */
    fun append(text: CharSequence): SpanUtils {
        flush()
        this.text = text
        return this
    }

    /**
     * Flushes pending text so the image follows it in order. The image takes none of the pending
     * styles.
     */
    fun appendImage(drawable: Drawable, align: Int = ALIGN_BOTTOM): SpanUtils {
        flush()
        // ImageSpan draws at the drawable's bounds; empty bounds would draw nothing, so the
        // intrinsic size is used.
        if (drawable.bounds.isEmpty) drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val start = builder.length
        // A five-character placeholder that the ImageSpan covers; it stays in the text, so it is
        // seen when the result is used as plain text.
        builder.append("<img>")
        builder.setSpan(ImageSpan(drawable, imageAlign(align)), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun appendImage(resourceId: Int, align: Int = ALIGN_BOTTOM): SpanUtils {
        val context = textView?.context ?: BaseApp.CONTEXT
        // If no drawable is returned, nothing is appended and the chain goes on.
        val drawable = ContextCompat.getDrawable(context, resourceId) ?: return this
        return appendImage(drawable, align)
    }

    fun setForegroundColor(color: Int): SpanUtils {
        foregroundColor = color
        return this
    }

    fun setBackgroundColor(color: Int): SpanUtils {
        backgroundColor = color
        return this
    }

    fun setBold(): SpanUtils {
        bold = true
        return this
    }

    fun setFontSize(size: Int): SpanUtils = setFontSize(size, false)

    /**
     * isSp: size in sp (dp here, as AbsoluteSizeSpan knows only dip) rather than px.
     */
    fun setFontSize(size: Int, isSp: Boolean): SpanUtils {
        fontSize = size
        fontSizeIsDp = isSp
        return this
    }

    fun setClickSpan(clickSpan: ClickableSpan): SpanUtils {
        this.clickSpan = clickSpan
        // LinkMovementMethod is what routes taps to ClickableSpans. Without a TextView the caller
        // has to set it on whichever view shows the text.
        textView?.movementMethod = LinkMovementMethod.getInstance()
        return this
    }

    /**
     * Always returns the same builder instance, so appends after create() keep extending the text
     * already returned.
     */
    fun create(): SpannableStringBuilder {
        flush()
        textView?.text = builder
        return builder
    }

    private fun flush() {
        val t = text
        if (t != null) {
            val start = builder.length
            builder.append(t)
            val end = builder.length
            // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge from taking this
            // piece's style.
            val flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            foregroundColor?.let { builder.setSpan(ForegroundColorSpan(it), start, end, flag) }
            backgroundColor?.let { builder.setSpan(BackgroundColorSpan(it), start, end, flag) }
            if (bold) builder.setSpan(StyleSpan(Typeface.BOLD), start, end, flag)
            // The second argument true reads the size as dip, false as px.
            if (fontSize != -1) builder.setSpan(AbsoluteSizeSpan(fontSize, fontSizeIsDp), start, end, flag)
            clickSpan?.let { builder.setSpan(it, start, end, flag) }
        }
        // Reset even when nothing was pending, so styles never carry over to the next piece.
        text = null
        foregroundColor = null
        backgroundColor = null
        bold = false
        fontSize = -1
        fontSizeIsDp = false
        clickSpan = null
    }

    /**
     * Maps the public ALIGN_* constants to DynamicDrawableSpan values; any other value falls back
     * to ALIGN_BOTTOM.
     */
    private fun imageAlign(align: Int): Int = when (align) {
        ALIGN_BASELINE -> DynamicDrawableSpan.ALIGN_BASELINE
        ALIGN_CENTER -> 2 // DynamicDrawableSpan.ALIGN_CENTER (API 29)
        else -> DynamicDrawableSpan.ALIGN_BOTTOM
    }

    companion object {
        const val ALIGN_BOTTOM = 0
        const val ALIGN_BASELINE = 1
        const val ALIGN_CENTER = 2
        const val ALIGN_TOP = 3

        /**
         * Ties the builder to a TextView, so create() sets its text and setClickSpan() sets its
         * movement method.
         */
        @JvmStatic
        fun with(textView: TextView): SpanUtils = SpanUtils(textView)
    }
}
