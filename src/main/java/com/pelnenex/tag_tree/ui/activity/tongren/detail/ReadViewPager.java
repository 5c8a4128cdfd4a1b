/*
 * ViewPager for switching reading pages whose XML constructor installs a page transformer. The
 * page at or left of centre is drawn unchanged. The incoming page on the right holds its place
 * while it fades in and grows from three-quarter size. Pages more than one width away are hidden.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 自定义viewpager用来切换阅读页面
 */
public class ReadViewPager extends ViewPager {
    /**
     * Pagers built in code get no transformer, because only the attrs constructor calls setAnima.
     */
    public ReadViewPager(Context context) {
        super(context);
    }

    public ReadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAnima();
    }

    public void setAnima() {
        setPageTransformer(true, new ViewPager.PageTransformer() {
            private static final float MIN_SCALE = 0.75f;

            public void transformPage(View page, float position) {

                int pageWidth = page.getWidth();
                int pageHeight = page.getHeight();

                if (position < -1) {
                    // [-Infinity,-1)
                    // This page is way off-screen to the left.
                    page.setAlpha(0);
                } else if (position <= 0) {
                    // [-1,0]
                    page.setAlpha(1);
                    page.setTranslationX(0);
                    page.setScaleX(1);
                    page.setScaleY(1);
                } else if (position <= 1) {
                    // (0,1]
                   page.setAlpha(1 - position);
                    // Worked at position 0.5: alpha is 0.5, translation is minus half the width,
                    // which cancels the scroll so the page stays put, and scale is 0.75 + 0.25 ×
                    // 0.5 = 0.875.
                    page.setTranslationX(pageWidth * -position);
                    float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
                    page.setScaleX(scaleFactor);
                    page.setScaleY(scaleFactor);

                } else {
                    // (1,+Infinity]
                    // This page is way off-screen to the right.
                    page.setAlpha(0);
                }
            }
        });
    }
}
