/*
 * Classifies each touch gesture by comparing where the finger went down with where it lifted, then
 * calls subclass hooks. onTouch saves the down point and ignores moves. On release it asks compare
 * for a direction and passes that to spearEvent, which calls onFingerDown and then the one
 * matching direction hook.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import android.view.MotionEvent;
import android.view.View;

public abstract class ExtendedTouchListener implements View.OnTouchListener {
    private int preX;
    private int preY;

    private final int MOVE_LEFT = 1011;
    private final int MOVE_RIGHT = 1012;
    private final int MOVE_TOP = 1013;
    private final int MOVE_BOTTOM = 1014;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                preX = (int) event.getX();
                preY = (int) event.getY();
                break;
            case MotionEvent.ACTION_UP:
                int afterX = (int) event.getX();
                int afterY = (int) event.getY();

                int result = compare(afterX, afterY);
                spearEvent(result, event);
                break;
            case MotionEvent.ACTION_MOVE:
                break;
        }

        // Consuming every event keeps the later events of the gesture, including ACTION_UP, coming
        // to this listener.
        return true;
    }

    private void spearEvent(int result, MotionEvent event) {
        onFingerDown(event);
        switch (result) {
            case MOVE_LEFT:
                onLeftTouch(event);
                break;
            case MOVE_RIGHT:
                onRightTouch(event);
                break;
            case MOVE_TOP:
                onTopTouch(event);
                break;
            case MOVE_BOTTOM:
                onBottomTouch(event);
                break;
        }
    }

    private int compare(int X, int Y) {
        int deltaX = X - preX;
        int deltaY = Y - preY;
        // Example: down at (100,100) and up at (160,120) give deltas 60 and 20, so horizontal wins
        // and the result is MOVE_RIGHT; a tap with no movement ties at 0 and lands on MOVE_BOTTOM.
        if (Math.abs(deltaX) > Math.abs(deltaY)) {
            return deltaX > 0 ? MOVE_RIGHT : MOVE_LEFT;
        } else {
            return deltaY > 0 ? MOVE_TOP : MOVE_BOTTOM;
        }
    }

    abstract void onFingerDown(MotionEvent event);

    abstract void onLeftTouch(MotionEvent event);

    abstract void onRightTouch(MotionEvent event);

    abstract void onTopTouch(MotionEvent event);

    abstract void onBottomTouch(MotionEvent event);
}
