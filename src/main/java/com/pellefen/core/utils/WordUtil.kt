/*
 * Reads strings from the application's resources and spells a non-negative Long in Chinese
 * numerals. numberToChinese walks the decimal digits from the most significant one. For each
 * digit, c is its power of ten and indexes prefix, whose unit names repeat every four places (万)
 * and every eight (亿). Zeros and leading ones get special cases so that group units and the short
 * "十" form come out right.
 */
package com.pellefen.core.utils

import android.content.res.Resources
import androidx.annotation.StringRes
import com.pellefen.core.BaseApp

object WordUtil {
    /**
     * Read once, when WordUtil is first accessed, so BaseApp.CONTEXT must already be set by then.
     */
    private val sResources: Resources = BaseApp.CONTEXT.resources

    fun getString(@StringRes res: Int): String {
        return sResources.getString(res)
    }

    //数字转中文
    fun numberToChinese(number: Long): String {
        val chineseNumeral = arrayOf("", "一", "二", "三", "四", "五", "六", "七", "八", "九")
        val prefix = arrayOf(
            "", "十", "百", "千", "万", "十", "百", "千",
            "亿", "十", "百", "千", "万", "十", "百", "千"
        )
        if (number == 0L) return "零"
        var sum: String = ""

        val len: Int = number.toString().length
        // prefix has 16 entries indexed by c = len - i - 1, so the lookup covers numbers of up to
        // 16 digits. Trace for 215: 2 at c = 2 gives "二百", 1 at c = 1 gives "一十" because it is not
        // the first digit, and 5 at c = 0 gives "五", for "二百一十五".
        for (i in 0..len - 1) {
            val b = number.toString()[i].toString().toInt()
            val c = len - i - 1

            when (b) {
                0 -> {
                    // A zero at the 万 or 亿 position still writes that unit, unless the whole 万
                    // group is zero. For example, 100000 gives "十万".
                    if (c % 4 == 0) { // 千、百、十、个位是零
                        // At c = 8 the 亿 unit is written even for a zero digit, because the 万
                        // check below does not cover it. For example, 1000000000 yields "十亿".
                        if ((c % 8 == 0) && c == 8) { // 这里的 亿和零比较特殊， 因为亿越过了万 所有要单独提出来
                            sum += prefix[c]
                        } else if (c % 8 != 0 && number.toString().substring(maxOf(0, i - 3), i + 1).any { it != '0' }) {
                            sum += prefix[c]
                        }
                    }
                    if (i < len - 1 && number.toString()[i + 1] != '0') {
                        sum += chineseNumeral[b]
                    }
                }
                1 -> {
                    // A leading 1 in the tens place of a group drops "一" only when it is the very
                    // first digit: 12 gives "十二", while 215 keeps "一十".
                    if ((c % 4 == 1) && i == 0 && len > 1) {
                        sum += prefix[c]
                    } else {
                        sum += (chineseNumeral[b] + prefix[c])
                    }
                }
                else -> {
                    sum += (chineseNumeral[b] + prefix[c])
                }
            }
        }
        return sum
    }
}
