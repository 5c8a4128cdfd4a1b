/*
 * Applies one shared look to a Banner from the com.youth.banner library: rounded corners and a
 * circle indicator. The indicator uses grey for pages that are not selected and white for the
 * current one.
 */
package com.pelnenex.tag_tree.utils;

import android.content.Context;
import android.graphics.Color;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public class BannerHelper {

    public static void setupIndicator(Context context, Banner<?, ?> banner) {
        // 圆角
        banner.setBannerRound(10.0F);

        // 初始化指示器
        CircleIndicator indicator = new CircleIndicator(context);

        banner.setIndicator(indicator);

        // A single 4dp value, converted to pixels, serves as the indicator spacing, both widths
        // and the height, so the dots stay square.
        int radius = PixelUtils.dpToPx(context, 4.0F);

        // 设置指示器间距
        banner.setIndicatorSpace(radius);

        //指示器颜色
        banner.setIndicatorNormalColor(Color.parseColor("#ffa6aaad"));
        banner.setIndicatorSelectedColor(Color.WHITE);
        banner.setIndicatorWidth(radius,radius);
        banner.setIndicatorHeight(radius);
    }
}
