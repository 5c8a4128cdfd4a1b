/*
 * Looks up the platform's status_bar_height dimension by name at run time and converts it to
 * pixels. When the lookup finds no resource id, getIdentifier gives 0 and the method returns 0.
 */
package com.pelnenex.tag_tree.ui.webview;

import android.content.Context;

/**
 * 状态栏工具
 */
public class StatusBarUtil {

    /**
     * 状态栏高度（px），取系统的 status_bar_height
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
