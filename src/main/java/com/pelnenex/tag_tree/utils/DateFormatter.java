/*
 * Formats epoch-millisecond times and loosely typed date strings into a caller-chosen pattern, and
 * tests whether a time falls on yesterday. The string overload turns its input into milliseconds,
 * either directly or by trying a fixed list of parse patterns, then passes it to the long
 * overload, which does the formatting.
 */
package com.pelnenex.tag_tree.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class DateFormatter {

    /**
     * 按格式格式化时间戳（毫秒）
     */
    public static String format(long time, String pattern) {
        // A new SimpleDateFormat is built on every call because the class is not thread-safe;
        // formatting uses the default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * 按格式格式化时间：毫秒时间戳的字符串，或 yyyy-MM-dd HH:mm:ss / yyyy-MM-dd 形式的日期；无法识别时原样返回
     */
    public static String format(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String t = time.trim();
        if (t.matches("^\\d+$")) {
            return format(Long.parseLong(t), pattern);
        }
        // Longer patterns come first: parse(String) need not consume the whole text, so a shorter
        // pattern would accept the date part and drop the time.
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd"};
        for (String p : patterns) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(p, Locale.CHINA);
                // Non-lenient parsing rejects out-of-range fields such as month 13 instead of
                // rolling them into the next year.
                sdf.setLenient(false);
                Date date = sdf.parse(t);
                if (date != null) {
                    return format(date.getTime(), pattern);
                }
            } catch (ParseException ignored) {
            }
        }
        return time;
    }

    /**
     * 今天的日期 yyyy-MM-dd
     */
    public static String formatToday() {
        return format(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    /**
     * 是否是昨天
     */
    public static boolean isYesterday(long time) {
        Calendar yesterday = Calendar.getInstance();
        // Adding -1 day lets Calendar handle month and year boundaries, so matching both year and
        // day-of-year is exact in the default time zone.
        yesterday.add(Calendar.DATE, -1);
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(time);
        return yesterday.get(Calendar.YEAR) == target.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == target.get(Calendar.DAY_OF_YEAR);
    }
}
