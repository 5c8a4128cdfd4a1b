/*
 * Groups named constants in a holder class. Date_Type names date layouts but carries no pattern
 * string itself, so each constant's meaning rests on the code that switches on it.
 */
package com.pelnenex.tag_tree.utils;

/**
 * 枚举
 */
public class Enums {

    /**
     * 日期格式（格式串见 DateUtils）
     */
    public enum Date_Type {
        HH_mm_ss,
        yyyy_MM_dd,
        yyyy_MM_dd_HH_mm_ss,
        yyyy_MM_dd_hh_mm_ss_T,
        yyyy_MM_dd_hh_mm_ss_1,
        yyyyMMDDHHmmss,
        yyyyMMdd,
        yyyy_MM_dd_gang,
        yy_MM_dd_gang,
        YYYY_MM,
        yyyyMM,
        YYYY_年_MM_月,
        HH_mm,
        MONTH_DAY_HOUR_MIN,
        MONTH_月_DAY_日,
        MONTH_DAY,
        YYYY_年_MONTH_月_DAY_日,
        YYYY,
        yyyy_MM_dd_年_月_日_gang,
        YYYY_年_MONTH_月_DAY_日_hh_mm_ss,
        YYYY_年_MONTH_月_DAY_日_hh_时_mm_分,
        yyyy_MM_dd_hh_mm
    }
}
