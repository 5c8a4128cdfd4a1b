/*
 * Converts dp to pixels, reads the screen size from display metrics, and sizes an ImageView from a
 * width and an aspect ratio.
 */
package com.pelnenex.tag_tree.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelnenex.tag_tree.BaseApplication;

/**
 * 尺寸换算与屏幕尺寸
 */
public class DensityUtil {

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getDisplayWidth() {
        // Uses the application context, so no Context argument is needed.
        DisplayMetrics dm = BaseApplication.getContext().getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 屏幕高度（px）
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 按宽度和宽高比设置 ImageView 的宽高
     *
     * @param width 宽度（px）
     * @param ratio 宽 / 高
     */
    public static void setWidthHeight(ImageView imageView, int width, float ratio) {
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        if (lp == null) {
            // A view that has no layout params yet gets plain ViewGroup.LayoutParams; the height
            // is width / ratio truncated, so width 300 with ratio 1.5 gives 200.
            lp = new ViewGroup.LayoutParams(width, (int) (width / ratio));
        } else {
            lp.width = width;
            lp.height = (int) (width / ratio);
        }
        imageView.setLayoutParams(lp);
    }
}
