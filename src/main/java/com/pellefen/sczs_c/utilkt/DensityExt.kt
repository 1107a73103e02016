package com.pellefen.sczs_c.utilkt

import android.content.Context
import android.view.View
import com.pellefen.core.utils.dip2px

/** dp to px (all forms go to the one core implementation). */
@JvmName("dp2pxView")
fun dp2px(view: View, dp: Int): Int = dip2px(dp)

@JvmName("dp2pxContext")
fun dp2px(context: Context, dp: Int): Int = dip2px(dp)

fun View.dp2px(dp: Int): Int = dip2px(dp)

fun Context.dp2px(dp: Int): Int = dip2px(dp)
