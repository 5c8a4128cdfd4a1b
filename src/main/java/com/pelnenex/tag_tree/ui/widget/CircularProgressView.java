/*
 * Draws a ring centred in the padded area: a faint full circle with a progress arc on top. When
 * mProgress is 0 or above, the arc starts at the top and sweeps clockwise in proportion to the
 * progress. When it is below 0, a fixed 90-degree arc is drawn at mStartAngle, which moves 6
 * degrees per frame while the view is shown, redrawing itself through postInvalidateOnAnimation.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度：底环 + 进度弧；没有设置进度时作为加载动画一直转
 */
public class CircularProgressView extends View {

    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRectF = new RectF();

    /**
     * 0~100；小于 0 表示不确定进度（转圈）
     */
    private int mProgress = -1;
    private float mStartAngle = -90;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke is 3dp for both paints, for example 9px at density 3.
        float width = 3 * context.getResources().getDisplayMetrics().density;
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeWidth(width);
        mBackPaint.setColor(Color.parseColor("#33ffffff"));
        mProgPaint.setStyle(Paint.Style.STROKE);
        mProgPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgPaint.setStrokeWidth(width);
        mProgPaint.setColor(Color.parseColor("#ff3bb2bf"));
    }

    public void setProgress(int progress) {
        // Values above 100 are clamped to 100, and a negative value switches the view back to
        // spinning.
        mProgress = Math.min(progress, 100);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = mProgPaint.getStrokeWidth();
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - stroke;
        if (size <= 0) {
            return;
        }
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        mRectF.set(left, top, left + size, top + size);
        canvas.drawOval(mRectF, mBackPaint);
        if (mProgress >= 0) {
            // The sweep is in degrees, so progress 25 gives 90 degrees, from twelve o'clock to
            // three o'clock.
            canvas.drawArc(mRectF, -90, 360f * mProgress / 100, false, mProgPaint);
        } else {
            canvas.drawArc(mRectF, mStartAngle, 90, false, mProgPaint);
            mStartAngle = (mStartAngle + 6) % 360;
            // No new frame is scheduled while the view is hidden; the next draw while it is shown
            // restarts the loop.
            if (isShown()) {
                postInvalidateOnAnimation();
            }
        }
    }
}
