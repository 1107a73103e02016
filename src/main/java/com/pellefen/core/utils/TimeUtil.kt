/*
 * Turns millisecond timestamps into relative Chinese time labels and checks cache age against an
 * hour limit.
 */
package com.pellefen.core.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtil {
    private const val MINUTE_MILLIS = 60 * 1000L
    private const val HOUR_MILLIS = 60 * MINUTE_MILLIS
    private const val DAY_MILLIS = 24 * HOUR_MILLIS
    private const val JUST_NOW = "刚刚"
    private const val MIN_AGO = "分钟前"
    private const val HOUR_AGO = "小时前"
    private const val DATE_FORMAT = "yyyy-MM-dd HH:mm"

    /**
     * 距目标时间已过去多久的描述
     */
    fun getTimeAgo(currentTime: Long, targetTime: Long): String {
        val timeDiff = currentTime - targetTime
        return when {
            // Any gap under a minute is "just now", and so is a future target, because its gap is
            // negative.
            timeDiff < MINUTE_MILLIS -> JUST_NOW
            // Integer division rounds down: a gap of 125000 ms gives 2 minutes ago.
            timeDiff < HOUR_MILLIS -> "${timeDiff / MINUTE_MILLIS}$MIN_AGO"
            timeDiff < DAY_MILLIS -> "${timeDiff / HOUR_MILLIS}$HOUR_AGO"
            else -> SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(Date(targetTime))
        }
    }


    /**
     * 判断时间是否过期
     * @param lastCachedTime 上次缓存的时间
     * @param currentTime 当前时间
     * @param hours 过期时间（小时）
     * @return 如果过期返回 true，否则返回 false
     */
    fun isExpired(lastCachedTime: Long, currentTime: Long, hours: Int): Boolean {
        val expiryTime = hours * 60 * 60 * 1000L // 转换为毫秒
        // With hours = 2 the limit is 7200000 ms, and an age exactly equal to the limit counts as
        // expired.
        return currentTime - lastCachedTime >= expiryTime
    }
}
