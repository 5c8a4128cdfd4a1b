/*
 * Shared constants, grouped in static nested classes: setting keys and millisecond conversion
 * factors.
 */
package com.pelnenex.tag_tree.utils;

/**
 * 常量
 */
public class Constants {

    /**
     * 保存在 SharedPreferences 里的设置项的键
     */
    public static class Config {
        /**
         * 启动后默认打开的主页 tab
         */
        public static final String MAIN_PAGE_POS = "main_page_pos";
        /**
         * 登录时选择的国家/地区区号
         */
        public static final String AREA_CODE = "area_code";
    }

    /**
     * 时间换算
     */
    public static class Time {
        /**
         * Each factor builds on the previous one in long arithmetic, so the day value is 24 × 60 ×
         * 60 × 1000 = 86,400,000.
         */
        public static final long MILLISECONDS_PER_SECOND = 1000L;
        public static final long MILLISECONDS_PER_MINUTE = 60 * MILLISECONDS_PER_SECOND;
        public static final long MILLISECONDS_PER_HOUR = 60 * MILLISECONDS_PER_MINUTE;
        public static final long MILLISECONDS_PER_DAY = 24 * MILLISECONDS_PER_HOUR;
    }
}
