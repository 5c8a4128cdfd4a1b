/*
 * Reads string resources and display metrics through the application-wide context from
 * BaseApplication, so callers need no Context of their own.
 */
package com.pelnenex.tag_tree.utils;

import android.content.Context;

import com.pelnenex.tag_tree.BaseApplication;

/**
 * 取全局 Context、字符串资源和尺寸换算
 */
public class UIUtils {

    public static Context getContext() {
        return BaseApplication.getContext();
    }

    public static String getString(int resId) {
        return getContext().getResources().getString(resId);
    }

    /**
     * dp 转 px
     */
    public static int dip2px(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which becomes 28 px.
        return (int) (dp * density + 0.5f);
    }
}
