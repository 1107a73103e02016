package com.pellefen.core.utils

/**
 * Safe number parsing: null, blank or malformed text gives 0.
 */
object StringConvertUtil {
    @JvmStatic
    fun parseInt(s: String?): Int = s?.trim()?.toIntOrNull() ?: s?.trim()?.toDoubleOrNull()?.toInt() ?: 0

    @JvmStatic
    fun parseLong(s: String?): Long = s?.trim()?.toLongOrNull() ?: s?.trim()?.toDoubleOrNull()?.toLong() ?: 0L

    @JvmStatic
    fun parseDouble(s: String?): Double = s?.trim()?.toDoubleOrNull() ?: 0.0
}
