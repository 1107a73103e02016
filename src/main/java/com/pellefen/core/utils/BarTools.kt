package com.pellefen.core.utils

import android.content.Context

object BarTools {
    /**
     * Height of the status bar in px (0 when the system has none).
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
