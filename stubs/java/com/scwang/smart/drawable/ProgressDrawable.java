// Stand-in for io.github.scwang90:refresh-drawable-paint 2.0.5 (see PaintDrawable). Drop on merge: main serves the artifact.
package com.scwang.smart.drawable;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

/** The spinner: twelve spokes, turned a step per frame while running. */
public class ProgressDrawable extends PaintDrawable implements Animatable, Runnable {

    private int mRotation;
    private boolean mRunning;

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float cx = b.exactCenterX();
        float cy = b.exactCenterY();
        float r = Math.min(b.width(), b.height()) / 2f;
        canvas.save();
        canvas.rotate(mRotation, cx, cy);
        for (int i = 0; i < 12; i++) {
            mPaint.setAlpha(20 + i * 19);
            canvas.drawRect(cx - r / 12f, cy - r, cx + r / 12f, cy - r / 2f, mPaint);
            canvas.rotate(30, cx, cy);
        }
        canvas.restore();
    }

    @Override
    public void run() {
        if (mRunning) {
            mRotation = (mRotation + 30) % 360;
            invalidateSelf();
            scheduleSelf(this, android.os.SystemClock.uptimeMillis() + 80);
        }
    }

    @Override
    public void start() {
        if (!mRunning) {
            mRunning = true;
            run();
        }
    }

    @Override
    public void stop() {
        mRunning = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return mRunning;
    }
}
