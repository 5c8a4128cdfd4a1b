/*
 * GridView that paints cell borders on top of its children after the normal draw, working out the
 * column count from the first child's width. Every visible child gets a right and a bottom edge,
 * children in the first column also get a left edge, and the first three children get a top edge.
 * Lines are drawn with a black stroke paint of default width, which renders as a hairline.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class LineGridView extends GridView {
    public LineGridView(Context context) {
        super(context);
    }

    public LineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 绘制分割线：前三个Item画上边框，第一列画左边框，每个Item都画右边框和下边框。
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View localView = getChildAt(0);
        // An empty grid has no cell to measure, so nothing is drawn.
        if (localView == null) {
            return;
        }
        // 以第一个Item的宽度计算列数
        int columns = getWidth() / localView.getWidth();
        // For example, a 300px-wide grid with 100px cells gives 3 columns; integer division drops
        // any leftover width from padding or spacing.
        int childCount = getChildCount();
        System.out.println("子view的总数childCount==" + childCount);
        Paint localPaint;
        localPaint = new Paint();
        localPaint.setStyle(Paint.Style.STROKE);// 极细的线
        localPaint.setColor(Color.BLACK);// 图层颜色
        for (int i = 0; i < childCount; i++) {
            View cellView = getChildAt(i);
            if (i < 3) {
                // 第一行的上边框
                canvas.drawLine(cellView.getLeft(), cellView.getTop(),
                        cellView.getRight(), cellView.getTop(), localPaint);
            }

            // i % columns is the column index, so 0 marks the start of each row; with 3 columns
            // that is children 0, 3 and 6.
            if (i % columns == 0) {
                //第一列的左变框
                canvas.drawLine(cellView.getLeft(), cellView.getTop(),
                        cellView.getLeft(), cellView.getBottom(), localPaint);
            }

            // All three branches draw the right and bottom edges. The middle test picks cells in
            // an unfilled last row: with 7 children and 3 columns, 7 - 7 % 3 = 6, so only child 6
            // (i + 1 = 7) qualifies.
            if ((i + 1) % columns == 0) {
                // 每行最后一个Item
                canvas.drawLine(cellView.getLeft(), cellView.getBottom(),
                        cellView.getRight(), cellView.getBottom(), localPaint);
                canvas.drawLine(cellView.getRight(), cellView.getTop(),
                        cellView.getRight(), cellView.getBottom(), localPaint);
            } else if (i + 1 > childCount - childCount % columns) {
                // 未排满的最后一行
                canvas.drawLine(cellView.getRight(), cellView.getTop(),
                        cellView.getRight(), cellView.getBottom(), localPaint);
                canvas.drawLine(cellView.getLeft(), cellView.getBottom(),
                        cellView.getRight(), cellView.getBottom(), localPaint);
            } else {
                canvas.drawLine(cellView.getRight(), cellView.getTop(),
                        cellView.getRight(), cellView.getBottom(), localPaint);
                canvas.drawLine(cellView.getLeft(), cellView.getBottom(),
                        cellView.getRight(), cellView.getBottom(), localPaint);
            }

        }
    }
}
