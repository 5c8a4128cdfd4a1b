/*
 * Draws a row of short line segments under a horizontally paging RecyclerView, one per item, with
 * the current page's segment darkened and sliding toward the next one as the user scrolls.
 * getItemOffsets reserves a strip at the bottom of every item. onDrawOver centres the row in that
 * strip, draws all segments in the inactive colour, then derives the scroll progress from the
 * first visible child and passes it to drawHighlights. Both draw methods share one Paint and set
 * its colour before drawing.
 */
package com.pelnenex.tag_tree.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向翻页列表底部的线条指示器：每页一段短线，当前页高亮，随滑动过渡
 */
public class LinePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Read once when the class loads, from the system resources, so every size below is fixed in
     * pixels for the device density.
     */
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;

    private final int colorActive = 0xFF333333;
    private final int colorInactive = 0x33333333;

    /**
     * 指示器区域高度
     */
    private final int mIndicatorHeight = (int) (DP * 16);
    /**
     * 线宽
     */
    private final float mIndicatorStrokeWidth = DP * 2;
    /**
     * 每段线长
     */
    private final float mIndicatorItemLength = DP * 16;
    /**
     * 两段之间的间距
     */
    private final float mIndicatorItemPadding = DP * 4;

    private final Interpolator mInterpolator = new AccelerateDecelerateInterpolator();

    private final Paint mPaint = new Paint();

    public LinePagerIndicatorDecoration() {
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mIndicatorStrokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getAdapter() == null) {
            return;
        }
        int itemCount = parent.getAdapter().getItemCount();
        // No indicator is drawn for zero or one item.
        if (itemCount <= 1) {
            return;
        }
        // 居中
        float totalLength = mIndicatorItemLength * itemCount;
        float paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        // Centring example at density 2: three items need 3 × 32 + 2 × 8 = 112 px, so on a 400 px
        // wide list the row starts at x = 144.
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;
        // The vertical centre of the bottom strip that getItemOffsets adds to each item.
        float indicatorPosY = parent.getHeight() - mIndicatorHeight / 2F;

        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);

        // Only a LinearLayoutManager can report the first visible item, so any other layout
        // manager gets the inactive row alone.
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int activePosition = layoutManager.findFirstVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }
        final View activeChild = layoutManager.findViewByPosition(activePosition);
        if (activeChild == null || activeChild.getWidth() == 0) {
            return;
        }
        // As the first child scrolls left, its left edge goes negative, so -left / width runs from
        // 0 to 1; with width 400 and left -100 the raw 0.25 becomes about 0.146 after the
        // accelerate-decelerate curve.
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();
        // 滑过的比例
        float progress = mInterpolator.getInterpolation(left * -1 / (float) width);
        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress, itemCount);
    }

    private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        mPaint.setColor(colorInactive);
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;
        float start = indicatorStartX;
        for (int i = 0; i < itemCount; i++) {
            c.drawLine(start, indicatorPosY, start + mIndicatorItemLength, indicatorPosY, mPaint);
            start += itemWidth;
        }
    }

    private void drawHighlights(Canvas c, float indicatorStartX, float indicatorPosY,
                                int highlightPosition, float progress, int itemCount) {
        mPaint.setColor(colorActive);
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;
        if (progress == 0F) {
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            c.drawLine(highlightStart, indicatorPosY, highlightStart + mIndicatorItemLength, indicatorPosY, mPaint);
        } else {
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            float partialLength = mIndicatorItemLength * progress;
            // While scrolling, the current segment is drawn from its start plus progress × length
            // to its end, so it shrinks from the left. The next segment is drawn from its own
            // start for the same partial length, so the two highlighted parts always add up to one
            // segment.
            c.drawLine(highlightStart + partialLength, indicatorPosY, highlightStart + mIndicatorItemLength, indicatorPosY, mPaint);
            // The last page has no next segment to grow into.
            if (highlightPosition < itemCount - 1) {
                highlightStart += itemWidth;
                c.drawLine(highlightStart, indicatorPosY, highlightStart + partialLength, indicatorPosY, mPaint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets this bottom inset, which leaves room under the items for the indicator
        // drawn in onDrawOver.
        outRect.bottom = mIndicatorHeight;
    }
}
