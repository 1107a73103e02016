/*
 * Measures content with a StaticLayout at the current width. If it needs more than maxLine lines,
 * shows either a shortened copy with a clickable expand label or the full text with a contract
 * label. The expanded flag decides which form render builds. The label's ClickableSpan flips that
 * flag, and setContent resets it to collapsed. Rendering waits for a width: it is posted while
 * none is known and posted again when the width changes.
 */
package com.pellefen.sczs_c.widget.expand

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.pellefen.sczs_c.R

/**
 * TextView that shows at most ep_max_line lines followed by "…展开" (ep_expand_text); tapping it
 * shows the whole text followed by "收起" (ep_contract_text), which collapses it again.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var maxLine = 4
    private var expandText = "展开"
    private var contractText = "收起"
    private var expandColor = Color.parseColor("#999999")
    private var contractColor = Color.parseColor("#999999")
    /**
     * When false, the text is always shown in full with no label.
     */
    private var needExpend = true
    /**
     * When false, expanded text gets no contract label, so it cannot be collapsed again.
     */
    private var needContract = true
    private var content: String = ""
    private var expanded = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, defStyleAttr, 0)
        maxLine = a.getInt(R.styleable.ExpandableTextView_ep_max_line, maxLine)
        a.getString(R.styleable.ExpandableTextView_ep_expand_text)?.let { expandText = it }
        a.getString(R.styleable.ExpandableTextView_ep_contract_text)?.let { contractText = it }
        expandColor = a.getColor(R.styleable.ExpandableTextView_ep_expand_color, expandColor)
        contractColor = a.getColor(R.styleable.ExpandableTextView_ep_contract_color, contractColor)
        needExpend = a.getBoolean(R.styleable.ExpandableTextView_ep_need_expand, true)
        needContract = a.getBoolean(R.styleable.ExpandableTextView_ep_need_contract, true)
        a.recycle()
        // LinkMovementMethod lets the ClickableSpan labels receive taps; the transparent highlight
        // hides the tap flash.
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    /** Sets the text and shows it collapsed. */
    fun setContent(content: String?) {
        this.content = content ?: ""
        expanded = false
        // Before the first layout the width is 0, so render is posted to run afterwards.
        if (width > 0) render() else post { render() }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Line breaks depend on width, so a new width redoes the truncation.
        if (w != oldw && content.isNotEmpty()) post { render() }
    }

    private fun render() {
        val width = width - paddingLeft - paddingRight
        // Without a usable width no layout can be measured, so the full text is shown.
        if (width <= 0 || !needExpend) {
            text = content
            return
        }
        val layout = makeLayout(content, width)
        // Text that fits in maxLine lines needs no label in either state.
        if (layout.lineCount <= maxLine) {
            text = content
            return
        }
        if (expanded) {
            if (!needContract) {
                text = content
                return
            }
            text = SpannableStringBuilder(content).append(" ").append(link(contractText, contractColor))
            return
        }
        val suffix = "…  $expandText"
        // Starts at the end of the last allowed line and drops one character at a time until shown
        // plus suffix fits. E.g. with maxLine 4 and the 4th line ending at 120, lengths 120, 119,
        // 118 and so on are tried.
        var end = layout.getLineEnd(maxLine - 1)
        // Trailing newlines are trimmed so the ellipsis follows the last visible character instead
        // of opening a new line.
        var shown = content.substring(0, end).trimEnd('\n')
        // The suffix measured here has the same characters as the text appended below, so the
        // final text fits too.
        while (shown.isNotEmpty() && makeLayout(shown + suffix, width).lineCount > maxLine) {
            end--
            shown = content.substring(0, end).trimEnd('\n')
        }
        text = SpannableStringBuilder(shown).append("…  ").append(link(expandText, expandColor))
    }

    private fun link(label: String, color: Int): CharSequence {
        val sb = SpannableStringBuilder(label)
        // Each tap flips expanded and rebuilds the text from content, which swaps the label
        // between expand and contract.
        sb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                expanded = !expanded
                render()
            }

            override fun updateDrawState(ds: TextPaint) {
                // Colours the label and removes the default link underline.
                ds.color = color
                ds.isUnderlineText = false
            }
        }, 0, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb
    }

    /**
     * Uses the view's own paint, line spacing and font padding, so the line count matches what the
     * TextView draws.
     */
    @Suppress("DEPRECATION")
    private fun makeLayout(text: CharSequence, width: Int): Layout =
        StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding)
}
