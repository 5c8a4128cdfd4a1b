package com.pelnenex.scroll_module;

import android.content.res.Resources;

/**
 * 尺寸换算
 */
public class ViewUtil {

    /**
     * dp 转 px（按系统屏幕密度）
     */
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
