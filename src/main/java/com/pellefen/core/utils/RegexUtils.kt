/*
 * Checks whether the whole input is exactly 11 digits whose first three match one of the listed
 * prefixes, e.g. "13812345678" matches; null or empty input gives false.
 */
package com.pellefen.core.utils

object RegexUtils {
    private const val REGEX_MOBILE_EXACT =
        "^((13[0-9])|(14[579])|(15[0-35-9])|(16[2567])|(17[0-35-8])|(18[0-9])|(19[0-35-9]))\\d{8}$"

    @JvmStatic
    fun isMobileExact(input: CharSequence?): Boolean =
        input != null && input.isNotEmpty() && Regex(REGEX_MOBILE_EXACT).matches(input)
}
