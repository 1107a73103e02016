package com.pellefen.sczs_c

import android.content.Context
import com.pellefen.core.ext.toast as coreToast
import com.pellefen.core.utils.dip2px

/** dp to px through the one core implementation. */
fun Context.dp2px(dp: Float): Int = dip2px(dp)

/** px to dp, the inverse of [dp2px]. */
fun Context.px2dp(px: Float): Int = (px / resources.displayMetrics.density + 0.5f).toInt()

val Context.screenWidth: Int
    get() = resources.displayMetrics.widthPixels

/** Shows [msg] with the core toast. */
fun Context.toast(msg: String) = msg.coreToast(this)
