/*
 * Converts between epoch milliseconds and date strings. Fixed patterns use shared SimpleDateFormat
 * instances held in mutable properties, while caller-given patterns get a new instance on each
 * call. When input cannot be parsed, most methods return a fallback value (-1, 0 or an empty
 * string), and which one depends on the method. It also turns durations into hour:minute:second
 * text and builds a GMT offset label wrapped for the locale's text direction.
 */
package com.pellefen.core.utils

import android.text.BidiFormatter
import android.text.TextDirectionHeuristics
import android.text.TextUtils
import android.view.View

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtil {
    /**
     * These instances use the default locale and time zone, and because they are vars, reassigning
     * one changes every method that reads it.
     */
    var yyyyMMdd = SimpleDateFormat("yyyy-MM-dd")
    var yyyyMMdd_HHmmnn = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    var yyyyMMdd_HHmmnnSSS = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
    var HHmmnn = SimpleDateFormat("HH:mm:ss")
    var yyyyMM = SimpleDateFormat("yyyy-MM")

    /**
     * 自定义格式化日期。
     * @param format 格式化字符串，如：yyyy-MM、yyyyMMdd、yyyy/MM/dd HH:mm:ss
     * @param millisecond 毫秒时间。
     * @return 格式化完的字符串。
     */
    fun getDateFormat(format: String?, millisecond: Long): String {
        // A null or malformed pattern makes the SimpleDateFormat constructor throw, and nothing
        // here catches that.
        val simpleDateFormat = SimpleDateFormat(format)
        val d = Date(millisecond)
        return simpleDateFormat.format(d)
    }

    /**
     *
     * @param format 格式化字符串
     * @param timeString 时间字符串。
     * @return 时间转换为毫秒
     */
    fun getDateFormatLong(format: String?, timeString: String?): Long {
        // The result stays -1 when parsing fails. Only ParseException is caught, so other
        // exceptions reach the caller.
        var timeLong: Long = -1
        try {
            val simpleDateFormat = SimpleDateFormat(format)
            val d = simpleDateFormat.parse(timeString)
            timeLong = d.time
        } catch (e: ParseException) {
        }

        return timeLong
    }

    /**
     * Has the same pattern as yyyyMMdd_HHmmnn but is a separate instance, and only
     * getDateFormat(Long) uses it.
     */
    var yyyy_MM_dd_HH_mm_ss = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * 格式化日期。
     * @param millisecond 毫秒时间。
     * @return 格式化完的字符串。yyyy-mm-dd hh:mm:ss
     */
    fun getDateFormat(millisecond: Long): String {
        val d = Date(millisecond)
        return yyyy_MM_dd_HH_mm_ss.format(d)
    }

    /**
     * 年月日字符串转年月
     */
    fun getYearAndMonth(yyyyMMddDate: String?): String {
        // Every exception, including a null or unparsable input, yields an empty string.
        try {
            val d = yyyyMMdd.parse(yyyyMMddDate)
            val date = Date(d.time)
            return yyyyMM.format(date)
        } catch (e: Exception) {
            return ""
        }

    }

    /**
     * 毫秒时间字符串转yyyy-MM-dd HH:mm:ss格式
     */
    fun getDateYyyyMmDdHHMmNnForString(time: String): String {
        try {
            // A string that is not a valid Long makes toLong throw NumberFormatException, which is
            // caught, so the method returns an empty string.
            val date = Date(time.toLong())
            return yyyyMMdd_HHmmnn.format(date)
        } catch (e: Exception) {
        }

        return ""
    }

    /**
     * yyyy-MM-dd HH:mm:ss格式的服务器时间转毫秒
     */
    fun getMillisecondsFromString(serverTimeString: String?): Long {
        // Null, empty and unparsable input all give 0, so a result of 0 cannot be told apart from
        // the epoch itself.
        if (serverTimeString == null || "" == serverTimeString) {
            return 0
        }
        try {
            val date = yyyyMMdd_HHmmnn.parse(serverTimeString)
            return date.time
        } catch (e: ParseException) {
        }

        return 0
    }


    /**
     * 毫秒时间字符串转yyyy-MM-dd格式
     */
    fun getDateYyyyMmDay(time: String): String {
        try {
            val date = Date(time.toLong())
            return yyyyMMdd.format(date)
        } catch (e: Exception) {
        }

        return ""
    }

    /**
     * 毫秒时间转yyyy-MM-dd格式
     */
    fun getDateYyyyMmDay(time: Long): String {
        try {
            val date = Date(time)
            return yyyyMMdd.format(date)
        } catch (e: Exception) {
        }

        return ""
    }

    /**
     * 毫秒时间转HH:mm:ss格式
     */

    fun getDateHHmmnn(time: Long): String {
        try {
            val date = Date(time)
            return HHmmnn.format(date)
        } catch (e: Exception) {
        }

        return ""
    }


    fun getDateYyyyMmDdHHMmNnForLong(time: Long?): String {
        try {
            // A null argument makes the !! operator throw, and the general catch turns that into
            // an empty string.
            val date = Date(time!!)
            return yyyyMMdd_HHmmnn.format(date)
        } catch (e: Exception) {
        }

        return ""
    }

    /**
     * The pattern contains the year and month characters as literal text between its fields.
     */
    var yyyyYearMMMoneth = SimpleDateFormat("yyyy年MM月")

    /**
     * yyyy-MM格式转yyyy年MM月格式
     */
    fun getDateForYyyyMM(serverTimeString: String?): String {
        try {
            val d = yyyyMM.parse(serverTimeString)
            val date = Date(d.time)
            return yyyyYearMMMoneth.format(date)
        } catch (e: ParseException) {
            return ""
        }

    }

    /**
     * @param formate  要输出的格式
     * @param serverTimeString yyyy-MM-dd格式的时间
     */
    fun getDateForDateFormate(formate: String?, serverTimeString: String?): String {
        try {
            // The output pattern comes from the caller, while the input is always read with the
            // shared yyyy-MM-dd instance. A bad output pattern throws IllegalArgumentException,
            // which is not caught.
            val sdf = SimpleDateFormat(formate)
            val d = yyyyMMdd.parse(serverTimeString)
            val date = Date(d.time)
            return sdf.format(date)
        } catch (e: ParseException) {
            return ""
        }

    }

    /**
     * 将yyyy-MM-dd格式的时间转化为时间戳
     *
     * @param date
     * yyyy-MM-dd格式的时间
     * @return 返回时间戳
     */
    fun parseTime(date: String?): String {
        var time = ""
        try {
            // Appending the Long to an empty string gives its decimal digits. On failure the stack
            // trace is printed and the string stays empty.
            time += yyyyMMdd.parse(date).time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return time
    }


    /**
     * 将yyyy-MM-dd格式的时间转化为时间戳
     *
     * @param date
     * yyyy-MM-dd格式的时间
     * @return 返回时间戳
     */
    fun parseTimeLong(date: String?): Long {
        // The result stays 0 when parsing fails.
        var timeLong: Long = 0
        try {
            timeLong = yyyyMMdd.parse(date).time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return timeLong
    }

    /**
     *
     * @param longTime Long  毫秒
     * @return 形如00:00:00
     */
    fun formatLongToTimeString(longTime: Long): String {
        // Milliseconds below one second are dropped. For example, 3725000 ms gives 3725 s, then 62
        // min and 5 s, then 1 h and 2 min, so the result is "01:02:05". Hours are not capped at
        // 24, so 90000000 ms gives "25:00:00".
        var second = (longTime / 1000).toInt()
        //转换为秒
        var minute = 0
        var hour = 0
        if (second >= 60) {
            minute = second / 60   //转换为分钟
            second = second % 60   //剩余秒数
        }
        if (minute >= 60) {
            hour = minute / 60   //转换为小时
            minute = minute % 60  //剩余分钟数
        }
        return getTwoStr(hour) + ":" + getTwoStr(minute) + ":" + getTwoStr(second)
    }

    /**
     * 把小于10的数字前补0转为字符串
     *
     * @param number 输入的数字
     * @return 转换后的字符串
     */
    fun getTwoStr(number: Int): String {
        // Only values from 0 to 9 get a leading zero, and larger values keep all their digits, so
        // 125 stays "125".
        return if (number > 9) {
            "$number"
        } else {
            "0$number"
        }
    }

    //返回当前时区的GMT偏移文字
    fun getTimeZone(): String {
        val someDate = Calendar.getInstance()
        val dateTime = Calendar.getInstance()
        someDate.timeZone = dateTime.timeZone
        someDate.set(dateTime.get(Calendar.YEAR), Calendar.DECEMBER, 31, 13, 0, 0)
        // The label is built from the default Calendar's time zone.
        return (getTimeZoneText(dateTime.timeZone, true))
    }

    fun getTimeZoneText(tz: TimeZone?, includeName: Boolean): String {
        // 形如 GMT+08:00，按当前语言的文字方向包装
        val date = java.util.Date()
        val sdf = SimpleDateFormat("ZZZZ")
        sdf.setTimeZone(tz)
        // The instant formatted is the current one, so the offset includes any daylight saving
        // shift in effect right now.
        val gmtString = sdf.format(date)
        // The offset is wrapped with direction marks chosen from the default locale's layout
        // direction, so it reads correctly when placed inside right-to-left text.
        val gmtOffsetText = BidiFormatter.getInstance().unicodeWrap(gmtString,
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL)
                    TextDirectionHeuristics.RTL else TextDirectionHeuristics.LTR)

        if (!includeName) {
            return gmtOffsetText
        }

        return gmtOffsetText
    }

    //切割时间yyyy-MM-dd HH:mm:ss
    fun getDate(dealTime: String): String {
        var tokens = dealTime
        // Returns the text before the first space, or the whole string if it has no space. Input
        // that starts with a space therefore returns an empty string.
        if (dealTime.contains(" ")) {
            tokens = dealTime.split(" ")[0]
        }
        return tokens
    }
}
