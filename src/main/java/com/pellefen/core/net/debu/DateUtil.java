/*
 * Converts between date strings, epoch milliseconds and display strings through shared
 * SimpleDateFormat instances built in the default locale and time zone. Most helpers parse with
 * one pattern and format with another. On a failed parse they return an empty string, or 0 for the
 * long-returning ones, instead of throwing. It also formats durations as hh:mm:ss and gives the
 * default time zone's GMT offset as display text.
 */
package com.pellefen.core.net.debu;

import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期时间工具类
 *
 */
public final class DateUtil {

    /**
     * These are created without a Locale, so each uses the default locale and time zone in force
     * when the class loads.
     */
    public static SimpleDateFormat yyyyMMdd = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat yyyyMMdd_HHmmnn = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat HHmmnn = new SimpleDateFormat("HH:mm:ss");
    public static SimpleDateFormat yyyyMM = new SimpleDateFormat("yyyy-MM");

    public static SimpleDateFormat yyyyYearMMMoneth = new SimpleDateFormat("yyyy年MM月");

    public static SimpleDateFormat MMMonthddDay = new SimpleDateFormat("yyyy年MM月dd日");
    public static SimpleDateFormat YYYYMMMonthddDay = new SimpleDateFormat("yyyy/MM/dd");

    /**
     * Same pattern as yyyyMMdd_HHmmnn; getDateFormat(long) formats with this one.
     */
    public static SimpleDateFormat yyyy_MM_dd_HH_mm_ss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    public static String getDateFormat(String pattern, long time) {
        // A new formatter is made on each call; an invalid pattern throws IllegalArgumentException
        // to the caller.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(new Date(time));
    }

    /**
     * 获取本地时间戳的String类型
     * long类型的转于
     */
    public static String getDateFormat(long time) {
        return yyyy_MM_dd_HH_mm_ss.format(new Date(time));
    }

    /**
     * getYearAndMonth
     * 日期转于
     */
    public static String getYearAndMonth(String time) {
        try {
            // Parses yyyy-MM-dd and reformats it as yyyy-MM; a null or non-matching input is
            // caught and yields an empty string.
            long millisecondsFromString = yyyyMMdd.parse(time).getTime();
            Date date = new Date(millisecondsFromString);
            return yyyyMM.format(date);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * long类型的转于
     */
    public static String getDateYyyyMmDdHHMmNnForString(String time) {
        try {
            // time must hold epoch milliseconds as decimal digits; otherwise the
            // NumberFormatException is caught and an empty string returned.
            Date date = new Date(Long.parseLong(time));
            return yyyyMMdd_HHmmnn.format(date);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * getYearMonthAndDay
     * 日期转于
     */
    public static String getYearMonthAndDay(String t2) {
        try {
            // 日期类型的转于
            long millisecondsFromString = getMillisecondsFromString(t2);  // 毫秒数
            // 0 is the failure value of getMillisecondsFromString, so it maps to an empty result,
            // and an input exactly at the epoch is handled the same way.
            if (millisecondsFromString == 0L) return "";
            Date date = new Date(millisecondsFromString);
            return MMMonthddDay.format(date);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * getYearXMMXDD
     * 日期转于
     */
    public static String getYearXMMXDD(String t2) {
        try {
            // 日期类型的转于
            long millisecondsFromString = getMillisecondsFromString(t2);  // 毫秒数
            if (millisecondsFromString == 0L) return "";
            Date date = new Date(millisecondsFromString);
            return YYYYMMMonthddDay.format(date);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 日期转化
     */
    public static long getMillisecondsFromString(String time) {
        // Expects yyyy-MM-dd HH:mm:ss; null, empty or unparseable input all give 0, which callers
        // here treat as no date.
        if (time == null || "".equals(time)) return 0L;  // 毫秒数
        long ss = 0L;
        try {
            ss = yyyyMMdd_HHmmnn.parse(time).getTime();
        } catch (ParseException e) {
        }
        return ss;  // 毫秒数
    }

    /**
     * getDateYyyyMmDay
     * 日期转于
     */
    public static String getDateYyyyMmDay(String time) {
        try {
            Date date = new Date(Long.parseLong(time));
            return yyyyMMdd.format(date);
        } catch (Exception e) {
        }
        return "";
    }

    public static String getDateYyyyMmDay(long time) {
        try {
            Date date = new Date(time);
            return yyyyMMdd.format(date);
        } catch (Exception e) {
        }
        return "";
    }

    public static String getDateHHmmnn(long time) {
        try {
            Date date = new Date(time);
            return HHmmnn.format(date);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * getDateYyyyMmDdHHMmNn
     * 日期转于
     */
    public static String getDateYyyyMmDdHHMmNnForLong(Long time) {
        try {
            // A null Long throws when it is unboxed for Date; the exception is caught and an empty
            // string returned.
            Date date = new Date(time);
            return yyyyMMdd_HHmmnn.format(date);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * getDateForYyyyMM
     * 日期转于
     */
    public static String getDateForYyyyMM(String dateTime) {
        try {
            // Only ParseException is caught, so a null dateTime throws to the caller.
            long time = yyyyMM.parse(dateTime).getTime();  // 毫秒数
            Date date = new Date(time);
            return yyyyYearMMMoneth.format(date);
        } catch (ParseException e) {
        }
        return "";
    }

    /**
     * 日期时间转化格式
     */
    public static String getDateForDateFormate(String newSimpleDate, String dateTime) {
        try {
            SimpleDateFormat newfomate = new SimpleDateFormat(newSimpleDate);
            // The input is always read as yyyy-MM-dd and then formatted with the caller's pattern;
            // a bad pattern throws IllegalArgumentException, since only ParseException is caught.
            long time = yyyyMMdd.parse(dateTime).getTime();
            return newfomate.format(new Date(time));
        } catch (ParseException e) {
        }
        return "";
    }

    /**
     * 转换时间到ms
     */
    public static String parseTime(String str) {
        try {
            long time = yyyyMMdd.parse(str).getTime();
            // Returns the epoch milliseconds as a decimal string, or an empty string when the
            // input does not match yyyy-MM-dd.
            return "" + time;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 转换时间到ms
     */
    public static long parseTimeLong(String str) {
        try {
            return yyyyMMdd.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * 毫秒转时分秒
     */
    public static String formatLongToTimeString(Long duration) {
        int hour = 0;
        // Integer division drops the sub-second part. For example, 3,725,000 ms gives 3725 s, then
        // 62 min 5 s, then 1 h 2 min, printed as 01:02:05. Hours are not capped at 24, and
        // duration must be non-null because it is unboxed.
        int second = (int) (duration / 1000);
        int minute = 0;
        if (second >= 60) {
            minute = second / 60;
            second = second % 60;
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        return getTwoStr(hour) +
                ":" + getTwoStr(minute) +
                ":" + getTwoStr(second);
    }

    /**
     * 转换为两位数的字符串
     */
    public static String getTwoStr(int value) {
        // Pads values from 0 to 9 only: 7 gives 07, while 100 stays 100.
        return value > 9 ? "" + value : "0" + value;
    }

    /**
     * 获取时区+格式化方法
     */
    public static String getTimeZone() {
        Calendar pacificCal = Calendar.getInstance();
        Calendar mDummyDate = Calendar.getInstance();
        pacificCal.setTimeZone(mDummyDate.getTimeZone());
        pacificCal.set(mDummyDate.get(Calendar.YEAR), 11, 31, 13, 0, 0);
        // The text comes from the default time zone held by the Calendar.
        return getTimeZoneText(mDummyDate.getTimeZone(), true);
    }

    /**
     * 按当前语言的书写方向格式化时区偏移文本，如 GMT+08:00
     */
    public static String getTimeZoneText(TimeZone tz, boolean force) {
        Date now = new Date();
        // ZZZZ formats the offset in force at the current instant, so a zone with daylight saving
        // shows whichever offset applies now.
        SimpleDateFormat gmtFormat = new SimpleDateFormat("ZZZZ");
        gmtFormat.setTimeZone(tz);
        String gmtString = gmtFormat.format(now);
        BidiFormatter bidiFormatter = BidiFormatter.getInstance();
        boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                == View.LAYOUT_DIRECTION_RTL;
        // unicodeWrap isolates the offset so that its sign and digits keep their order inside
        // right-to-left text.
        return bidiFormatter.unicodeWrap(gmtString, isRtl ? TextDirectionHeuristics.RTL :
                TextDirectionHeuristics.LTR);
    }
}
