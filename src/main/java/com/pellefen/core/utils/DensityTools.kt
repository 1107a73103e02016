/*
 * Converts between dp and px for the app, using the given context's display density or, by
 * default, the application context kept by BaseApp.
 */
package com.pellefen.core.utils

import android.content.Context
import com.pellefen.core.BaseApp

/**
 * The one dp/px conversion of the app; every dp2px/dip2px/px2dp name delegates here.
 */
object DensityTools {

    /**
     * Adds 0.5 before truncating to round to the nearest pixel, e.g. 10 dp at density 2.75 gives
     * 27.5 + 0.5 → 28 px.
     */
    @JvmStatic
    @JvmOverloads
    fun dip2px(dpValue: Float, context: Context = BaseApp.CONTEXT): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    @JvmOverloads
    fun dip2px(dpValue: Int, context: Context = BaseApp.CONTEXT): Int = dip2px(dpValue.toFloat(), context)

    /**
     * Same rounding in reverse, e.g. 28 px at density 2.75 gives 10.18 + 0.5 → 10 dp.
     */
    @JvmStatic
    @JvmOverloads
    fun px2dp(pxValue: Float, context: Context = BaseApp.CONTEXT): Int =
        (pxValue / context.resources.displayMetrics.density + 0.5f).toInt()
}
