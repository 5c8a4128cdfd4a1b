/*
 * Converts between Date values, epoch milliseconds and text in a set of fixed patterns. getTime
 * and getDateTime choose one of the shared static formatters from an Enums.Date_Type value, then
 * format or parse with it. When no listed type matches, both fall back to the compact
 * yyyyMMddHHmmss pattern. The other helpers build their own formatter or Calendar on each call:
 * free-form parsing in stringToDate, short display strings, days in a month, same-day and ordering
 * checks between timestamps, and a difference in hours.
 */
package com.pelnenex.tag_tree.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * Each formatter below is created once and shared by every call of getTime and getDateTime.
     * The trailing comment shows sample output for that pattern.
     */
    private static SimpleDateFormat yyyy_MM_dd_hh_mm_ss_T = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");//2017-10-18T14:21:32

    private static SimpleDateFormat yyyyMMddHHmmss = new SimpleDateFormat("yyyyMMddHHmmss");//20081112125500

    private static SimpleDateFormat yyyyMMdd = new SimpleDateFormat("yyyyMMdd");//20081112

    private static SimpleDateFormat yyyy_mm_dd = new SimpleDateFormat("yyyy-MM-dd");//2008-11-12

    private static SimpleDateFormat HH_mm_ss = new SimpleDateFormat("HH:mm:ss");//12:55:00

    private static SimpleDateFormat HH_mm = new SimpleDateFormat("HH:mm");//12:55

    private static SimpleDateFormat yyyy_MM_dd_hh_mm_ss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//2008-11-12 12:55:00

    private static SimpleDateFormat yyyy_MM_dd_hh_mm = new SimpleDateFormat("yyyy-MM-dd HH:mm");//2008-11-12 12:55

    private static SimpleDateFormat yyyy_MM_dd_hh_mm_ss_1 = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");//2008/11/12 12:55:00

    private static SimpleDateFormat yyyy_MM_dd_gang = new SimpleDateFormat("yyyy/MM/dd");//2008/11/12

    private static SimpleDateFormat yy_MM_dd_gang = new SimpleDateFormat("yy/MM/dd");//08/11/12

    private static SimpleDateFormat YYYY_MM = new SimpleDateFormat("yyyy-MM");//2008-11

    private static SimpleDateFormat yyyyMM = new SimpleDateFormat("yyyyMM");//200811

    private static SimpleDateFormat YYYY_年_MM_月 = new SimpleDateFormat("yyyy年MM月");//2008年11月

    private static SimpleDateFormat MONTH_DAY_HOUR_MIN = new SimpleDateFormat("MM-dd HH:mm");//11-25 12:55

    private static SimpleDateFormat MONTH_月_DAY_日 = new SimpleDateFormat("MM月dd日");//11月25日

    private static SimpleDateFormat MONTH_DAY = new SimpleDateFormat("MM-dd");//11-25

    private static SimpleDateFormat YYYY_年_MONTH_月_DAY_日 = new SimpleDateFormat("yyyy年MM月dd日");//2008年11月25日

    private static SimpleDateFormat YYYY = new SimpleDateFormat("yyyy");//2008

    /**
     * Same pattern as yyyy_MM_dd_hh_mm_ss_1, so these two enum types produce identical text.
     */
    private static SimpleDateFormat yyyy_MM_dd_年_月_日_gang = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");//2008/11/12 12:55:00

    private static SimpleDateFormat YYYY_年_MONTH_月_DAY_日_hh_mm_ss = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");//2008年11月12日 12:55:00

    private static SimpleDateFormat YYYY_年_MONTH_月_DAY_日_hh_时_mm_分 = new SimpleDateFormat("yyyy年MM月dd日HH时mm分");//2008年11月12日12时55分

    /**
     * Picks a pattern from the characters present and parses from index 0 with a ParsePosition, so
     * text the chosen pattern cannot read yields null instead of throwing. When "AD" occurs it is
     * replaced by 公元 and the era pattern is kept.
     */
    public static Date stringToDate(String strDate) {
        int idx = strDate.indexOf("AD");
        strDate = strDate.trim();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd G 'at' hh:mm:ss z");
        if (idx > -1) {
            strDate = strDate.substring(0, idx) + "公元" + strDate.substring(idx + 2);
            formatter = new SimpleDateFormat("yyyy.MM.dd G 'at' hh:mm:ss z");
        }
        // Branch order matters: a dash with no space selects yyyyMMddHHmmssZ. A slash or dash with
        // a space selects the matching yyyy/MM/dd or yyyy-MM-dd HH:mm:ss pattern, so "2008-11-12
        // 12:55:00" reaches the third branch.
        if (strDate.indexOf("-") > -1 && strDate.indexOf(" ") < 0) {
            formatter = new SimpleDateFormat("yyyyMMddHHmmssZ");
        } else if (strDate.indexOf("/") > -1 && strDate.indexOf(" ") > -1) {
            formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        } else if (strDate.indexOf("-") > -1 && strDate.indexOf(" ") > -1) {
            formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        } else if (strDate.indexOf("/") > -1 && strDate.indexOf("am") > -1 || strDate.indexOf("pm") > -1) {
            formatter = new SimpleDateFormat("yyyy-MM-dd KK:mm:ss a");
        } else if (strDate.indexOf("-") > -1 && strDate.indexOf("am") > -1 || strDate.indexOf("pm") > -1) {
            formatter = new SimpleDateFormat("yyyy-MM-dd KK:mm:ss a");
        }
        ParsePosition pos = new ParsePosition(0);
        return formatter.parse(strDate, pos);
    }

    /**
     * A null date formats the current moment instead.
     */
    public static String dateToString(Date obj) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        if (obj == null) {
            return sdf.format(new Date());
        }
        return sdf.format(obj);
    }


    /**
     * 将日期转换成字符串
     *
     * @param type
     * @param date
     * @return
     */
    public static String getTime(Enums.Date_Type type, Date date) {
        // A null date means the current moment. Any type not matched below, including null, falls
        // through to the yyyyMMddHHmmss pattern at the end.
        if (date == null) {
            date = new Date();
        }

        if(type == Enums.Date_Type.HH_mm_ss)
            return HH_mm_ss.format(date);

        if(type == Enums.Date_Type.yyyy_MM_dd)
            return yyyy_mm_dd.format(date);

        if(type == Enums.Date_Type.yyyy_MM_dd_HH_mm_ss)
            return yyyy_MM_dd_hh_mm_ss.format(date);

        if(type == Enums.Date_Type.yyyy_MM_dd_hh_mm_ss_T)
            return yyyy_MM_dd_hh_mm_ss_T.format(date);

        if(type == Enums.Date_Type.yyyy_MM_dd_hh_mm_ss_1)
            return yyyy_MM_dd_hh_mm_ss_1.format(date);

        if(type == Enums.Date_Type.yyyyMMDDHHmmss)
            return yyyyMMddHHmmss.format(date);

        if(type == Enums.Date_Type.yyyyMMdd)
            return yyyyMMdd.format(date);

        if(type == Enums.Date_Type.yyyy_MM_dd_gang)
            return yyyy_MM_dd_gang.format(date);

        if(type == Enums.Date_Type.yy_MM_dd_gang)
            return yy_MM_dd_gang.format(date);

        if(type == Enums.Date_Type.YYYY_MM)
            return YYYY_MM.format(date);

        if(type == Enums.Date_Type.yyyyMM)
            return yyyyMM.format(date);

        if(type == Enums.Date_Type.YYYY_年_MM_月)
            return YYYY_年_MM_月.format(date);

        if(type == Enums.Date_Type.HH_mm)
            return HH_mm.format(date);

        if(type == Enums.Date_Type.MONTH_DAY_HOUR_MIN)
            return MONTH_DAY_HOUR_MIN.format(date);

        if(type == Enums.Date_Type.MONTH_月_DAY_日)
            return MONTH_月_DAY_日.format(date);

        if(type == Enums.Date_Type.MONTH_DAY)
            return MONTH_DAY.format(date);

        if(type == Enums.Date_Type.YYYY_年_MONTH_月_DAY_日)
            return YYYY_年_MONTH_月_DAY_日.format(date);

        if(type == Enums.Date_Type.YYYY)
            return YYYY.format(date);

        if(type == Enums.Date_Type.yyyy_MM_dd_年_月_日_gang)
            return yyyy_MM_dd_年_月_日_gang.format(date);

        if(type == Enums.Date_Type.YYYY_年_MONTH_月_DAY_日_hh_mm_ss)
            return YYYY_年_MONTH_月_DAY_日_hh_mm_ss.format(date);

        if(type == Enums.Date_Type.YYYY_年_MONTH_月_DAY_日_hh_时_mm_分)
            return YYYY_年_MONTH_月_DAY_日_hh_时_mm_分.format(date);

        if(type == Enums.Date_Type.yyyy_MM_dd_hh_mm)
            return yyyy_MM_dd_hh_mm.format(date);

        // Fallback for unmatched types, e.g. 20081112125500.
        return yyyyMMddHHmmss.format(date);

    }

    /**
     * 将字符串转换成日期
     *
     * @param type
     * @param str
     * @return
     */
    public static Date getDateTime(Enums.Date_Type type, String str) {
        // Captured before parsing, so a failed parse returns the time of the call.
        Date date = new Date();
        // Null or empty text yields the current time without attempting a parse.
        if(TextUtils.isEmpty(str))
            return new Date();

        try {
            // Each type parses with the same shared formatter getTime uses for it, so text from
            // getTime(type, d) reads back with the same type. Patterns without date fields take
            // SimpleDateFormat defaults; e.g. HH_mm parsing 12:55 gives 12:55 on 1 January 1970 in
            // the default time zone.
            if (type == Enums.Date_Type.HH_mm_ss)
                return HH_mm_ss.parse(str);

            if (type == Enums.Date_Type.yyyy_MM_dd)
                return yyyy_mm_dd.parse(str);

            if (type == Enums.Date_Type.yyyy_MM_dd_HH_mm_ss)
                return yyyy_MM_dd_hh_mm_ss.parse(str);

            if(type == Enums.Date_Type.yyyy_MM_dd_hh_mm_ss_T)
                return yyyy_MM_dd_hh_mm_ss_T.parse(str);

            if (type == Enums.Date_Type.yyyy_MM_dd_hh_mm_ss_1)
                return yyyy_MM_dd_hh_mm_ss_1.parse(str);

            if (type == Enums.Date_Type.yyyyMMDDHHmmss)
                return yyyyMMddHHmmss.parse(str);

            if (type == Enums.Date_Type.yyyyMMdd)
                return yyyyMMdd.parse(str);

            if (type == Enums.Date_Type.yyyy_MM_dd_gang)
                return yyyy_MM_dd_gang.parse(str);

            if (type == Enums.Date_Type.yy_MM_dd_gang)
                return yy_MM_dd_gang.parse(str);

            if (type == Enums.Date_Type.YYYY_MM)
                return YYYY_MM.parse(str);

            if (type == Enums.Date_Type.yyyyMM)
                return yyyyMM.parse(str);

            if (type == Enums.Date_Type.YYYY_年_MM_月)
                return YYYY_年_MM_月.parse(str);

            if (type == Enums.Date_Type.HH_mm)
                return HH_mm.parse(str);

            if (type == Enums.Date_Type.MONTH_DAY_HOUR_MIN)
                return MONTH_DAY_HOUR_MIN.parse(str);

            if (type == Enums.Date_Type.MONTH_月_DAY_日)
                return MONTH_月_DAY_日.parse(str);

            if (type == Enums.Date_Type.MONTH_DAY)
                return MONTH_DAY.parse(str);

            if (type == Enums.Date_Type.YYYY_年_MONTH_月_DAY_日)
                return YYYY_年_MONTH_月_DAY_日.parse(str);

            if (type == Enums.Date_Type.YYYY)
                return YYYY.parse(str);

            if (type == Enums.Date_Type.yyyy_MM_dd_年_月_日_gang)
                return yyyy_MM_dd_年_月_日_gang.parse(str);


            if (type == Enums.Date_Type.YYYY_年_MONTH_月_DAY_日_hh_mm_ss)
                return YYYY_年_MONTH_月_DAY_日_hh_mm_ss.parse(str);

            if (type == Enums.Date_Type.YYYY_年_MONTH_月_DAY_日_hh_时_mm_分)
                return YYYY_年_MONTH_月_DAY_日_hh_时_mm_分.parse(str);

            if (type == Enums.Date_Type.yyyy_MM_dd_hh_mm)
                return yyyy_MM_dd_hh_mm.parse(str);

            // Fallback for unmatched types, mirroring getTime.
            return yyyyMMddHHmmss.parse(str);

        } catch (Exception e) {
            // A ParseException from non-matching text, and any other exception, is printed. The
            // method then returns the time captured at entry instead of throwing.
            e.printStackTrace();
            return date;
        }
    }

    /**
     * 获取目标月份的天数
     *
     * @param targetDate
     * @return
     */
    public static int getDaysOfMonth(Date targetDate) {
        // Uses the default-locale calendar; e.g. any date in February 2008 gives 29, and one in
        // February 2009 gives 28.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(targetDate);
        //获取某月最大天数
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }


    public static boolean isToday(long createDate) {


        // Both calendars are set to 00:00:00 of their own day, so only year, month and day are
        // compared. For example, a timestamp from 23:59 today still counts as today when checked
        // at 08:00.
        Calendar currentDate = Calendar.getInstance();
        Calendar modifyDate = Calendar.getInstance();
        modifyDate.setTimeInMillis(createDate);
        Calendar calendar = Calendar.getInstance();
        Calendar calendar1 = Calendar.getInstance();
        calendar.set(currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH),
                currentDate.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        calendar1.set(modifyDate.get(Calendar.YEAR), modifyDate.get(Calendar.MONTH),
                modifyDate.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        if (calendar.compareTo(calendar1) == 0) {
            return true;
        }
        return false;

    }

    /**
     * Year and month only, e.g. 2008-11.
     */
    public static String dateToString2(Date data) {
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM");
        return formatter.format(data);
    }

    /**
     * Dot-separated date, e.g. 2008.11.12.
     */
    public static String dateToString3(Date data) {
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy.MM.dd");
        return formatter.format(data);
    }

    /**
     * Treats t as epoch milliseconds and shows only month and day in the default time zone, e.g.
     * 11月12日.
     */
    public static String long2String(long t) {
        Date dat = new Date(t);
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        return sdf.format(dat);

    }

    //时间差
    public static String timeGap(long start, long end) {
        // Returns end minus start in hours with at most two decimals. For example, start 0 and end
        // 5400000 gives 1.5, and an end before start gives a negative value.
        DecimalFormat df = new DecimalFormat("##.##");
        return df.format((end - start) / 3600000D);
    }

    /**
     * True only when end is strictly later than start; equal timestamps return false.
     */
    public static boolean isTimeVaild(long start, long end){
        Calendar calendarStart = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();
        calendarStart.setTimeInMillis(start);
        calendarEnd.setTimeInMillis(end);
        if(calendarEnd.compareTo(calendarStart)<=0){
            return false;
        }

        return true;
    }
}
