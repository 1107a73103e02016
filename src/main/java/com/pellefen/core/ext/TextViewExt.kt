/*
 * Extension helpers for TextView that set text without showing null, attach one Drawable to chosen
 * sides with matching padding, and add a colored marker before or after the current text. Both
 * setDrawable overloads give the Drawable bounds before calling setCompoundDrawables, then set
 * padding from the side flags alone. The addPrompt functions color the whole marker with a span
 * and join it to the text with one space.
 */
package com.pellefen.core.ext

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pellefen.core.R
import com.pellefen.sczs_c.utilkt.dp2px

/**
 * Null or empty input sets an empty string, so the view never shows the word null.
 */
fun TextView.stringText(context: String?) {
    if (TextUtils.isEmpty(context)) this.text = "" else this.text = context
}

/**
 * context is a fixed prefix that is always shown; for example ("Code: ", null) shows "Code: " and
 * ("Code: ", "abc") shows "Code: abc".
 */
fun TextView.stringText(context: String, txt: String?) {
    if (TextUtils.isEmpty(txt)) this.text = "$context" else this.text = "$context$txt"
}

/**
 * 设置图片背景，基本写法
 *
 * @param res
 * @param left
 * @param top
 * @param right
 * @param bottom
 */
fun TextView.setDrawable(
    res: Int = -1,
    left: Boolean = false,
    top: Boolean = false,
    right: Boolean = false,
    bottom: Boolean = false,
    drawablePadding: Int = 4
) {
    // With the default res of -1, drawable stays null and every side is cleared, but the padding
    // below still follows the side flags.
    var drawable: Drawable? = null
    if (res != -1) {
        drawable = context.resources.getDrawable(res)
        // 必须设置图片大小，否则不显示
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    }
    // Each requested side gets the same Drawable instance; an unrequested side gets null, which
    // removes any drawable already there.
    val drawableLeft = if (left) drawable else null
    val drawableTop = if (top) drawable else null
    val drawableRight = if (right) drawable else null
    val drawableBottom = if (bottom) drawable else null
    this.setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom)
    // Padding is applied only when at least one side is requested; otherwise it is reset to dp2px
    // of 0.
    if (left || top || right || bottom) {
        this.compoundDrawablePadding = dp2px(this, drawablePadding)
    } else {
        this.compoundDrawablePadding = dp2px(this, 0)
    }
}

/**
 * 设置图片背景，直接传入Drawable
 *
 * @param drawable
 * @param left
 * @param top
 * @param right
 * @param bottom
 */
fun TextView.setDrawable(
    drawable: Drawable?,
    drawableWidth: Int = -1,
    drawableHeight: Int = -1,
    left: Boolean = false,
    top: Boolean = false,
    right: Boolean = false,
    bottom: Boolean = false,
    drawablePadding: Int = 4
) {
    // A null drawable returns at once, leaving the current drawables and padding unchanged.
    if (drawable == null) {
        return
    }
    // A custom size is used only when both sizes are given; (24, -1) falls back to the drawable's
    // minimum width and height.
    if (drawableWidth != -1 && drawableHeight != -1) {
        // 必须设置图片大小，否则不显示
        drawable.setBounds(0, 0, drawableWidth, drawableHeight)
    } else {
        // 必须设置图片大小，否则不显示
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    }
    val drawableLeft = if (left) drawable else null
    val drawableTop = if (top) drawable else null
    val drawableRight = if (right) drawable else null
    val drawableBottom = if (bottom) drawable else null
    this.setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom)
    if (left || top || right || bottom) {
        this.compoundDrawablePadding = dp2px(this, drawablePadding)
    } else {
        this.compoundDrawablePadding = dp2px(this, 0)
    }
}


/**
 * 在文本后添加一个提示标识
 */
fun TextView.addPrompt(prompt: CharSequence = "*", i: Int = R.color.black, isEnd: Boolean = true) {
    // i is a color resource id; the span covers the prompt from 0 to its length, so only the
    // marker is colored.
    val errorHint = SpannableString(prompt)
    errorHint.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(this.context, i)),
        0, prompt.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    val text = this.text
    // Default arguments turn "Phone" into "Phone *" with a black star; each call adds another
    // marker without checking for an earlier one.
    val spannableStringBuilder = if (isEnd) {
        //追加到后面
        SpannableStringBuilder(text).append(" ").append(errorHint)
    } else {
        //追到到前面
        SpannableStringBuilder(errorHint).append(" ").append(text)
    }
    this.text = spannableStringBuilder
}

/**
 * The color is resolved with the context of views[0], so the array must not be empty.
 */
fun addPrompt(
    views: Array<TextView>,
    prompt: CharSequence = "*",
    i: Int = R.color.black,
    isEnd: Boolean = true
) {
    // The colored marker is built once and added to every view in the loop.
    val errorHint = SpannableString(prompt)
    errorHint.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(views[0].context, i)),
        0, prompt.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    for (item in views) {
        val text = item.text
        val spannableStringBuilder = if (isEnd) {
            //追加到后面
            SpannableStringBuilder(text).append(" ").append(errorHint)
        } else {
            //追到到前面
            SpannableStringBuilder(errorHint).append(" ").append(text)
        }
        item.text = spannableStringBuilder
    }
}
