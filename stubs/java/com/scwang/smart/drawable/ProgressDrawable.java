// Stand-in for io.github.scwang90:refresh-drawable-paint 2.0.5 (com.scwang.smart.drawable.ProgressDrawable),
// which the served refresh-header-classics / refresh-footer-classics need and the build does not carry.
package com.scwang.smart.drawable;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

/** The turning spinner of the classic header and footer: twelve spokes, rotated while running. */
public class ProgressDrawable extends PaintDrawable implements Animatable {

    private boolean running;
    private int rotation;

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int w = bounds.width();
        int h = bounds.height();
        float r = Math.min(w, h) / 2f;
        canvas.save();
        canvas.translate(bounds.left + w / 2f, bounds.top + h / 2f);
        canvas.rotate(rotation);
        mPaint.setStrokeWidth(Math.max(1f, r / 6f));
        for (int i = 0; i < 12; i++) {
            mPaint.setAlpha(80 + i * 14);
            canvas.drawLine(0, -r / 2f, 0, -r, mPaint);
            canvas.rotate(30);
        }
        canvas.restore();
        if (running) {
            rotation = (rotation + 30) % 360;
            scheduleSelf(this::invalidateSelf, android.os.SystemClock.uptimeMillis() + 80);
        }
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            invalidateSelf();
        }
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
