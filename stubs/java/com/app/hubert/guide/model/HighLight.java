// Stand-in for com.app.hubert.guide.model.HighLight (NewbieGuide, not served here): one view cut
// out of the guide's dim layer, in a shape, with corner radius (round) and padding in px.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {

    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    private final View mView;
    private final Shape mShape;
    private final int mRound;
    private final int mPadding;
    private final HighlightOptions mOptions;

    public HighLight(View view, Shape shape, int round, int padding, HighlightOptions options) {
        mView = view;
        mShape = shape;
        mRound = round;
        mPadding = padding;
        mOptions = options;
    }

    public Shape getShape() {
        return mShape;
    }

    public int getRound() {
        return mRound;
    }

    public HighlightOptions getOptions() {
        return mOptions;
    }

    /** The view's bounds, plus padding, relative to the guide overlay's origin. */
    public RectF getRectF(View target) {
        int[] viewLoc = new int[2];
        int[] targetLoc = new int[2];
        mView.getLocationInWindow(viewLoc);
        target.getLocationInWindow(targetLoc);
        float left = viewLoc[0] - targetLoc[0] - mPadding;
        float top = viewLoc[1] - targetLoc[1] - mPadding;
        return new RectF(left, top, left + mView.getWidth() + 2 * mPadding, top + mView.getHeight() + 2 * mPadding);
    }
}
