/*
 * Converts dp to whole pixels with TypedValue.applyDimension and adds 0.5, so positive results
 * round to the nearest pixel.
 */
package com.pelnenex.tag_tree.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * 像素换算
 */
public class PixelUtils {

    /**
     * dp 转 px
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
