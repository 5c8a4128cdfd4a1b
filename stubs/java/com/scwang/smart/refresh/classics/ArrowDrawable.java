// Stand-in for io.github.scwang90:refresh-classics 2.0.5 (not on this build's class path).
package com.scwang.smart.refresh.classics;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import com.scwang.smart.drawable.PaintDrawable;

/** The down arrow of the classics header and footer. */
public class ArrowDrawable extends PaintDrawable {

    private final Path mPath = new Path();

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float w = b.width();
        float h = b.height();
        mPath.reset();
        mPath.moveTo(b.left + w * 0.45f, b.top);
        mPath.lineTo(b.left + w * 0.55f, b.top);
        mPath.lineTo(b.left + w * 0.55f, b.top + h * 0.7f);
        mPath.lineTo(b.left + w * 0.85f, b.top + h * 0.4f);
        mPath.lineTo(b.left + w * 0.92f, b.top + h * 0.47f);
        mPath.lineTo(b.left + w * 0.5f, b.bottom);
        mPath.lineTo(b.left + w * 0.08f, b.top + h * 0.47f);
        mPath.lineTo(b.left + w * 0.15f, b.top + h * 0.4f);
        mPath.lineTo(b.left + w * 0.45f, b.top + h * 0.7f);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
