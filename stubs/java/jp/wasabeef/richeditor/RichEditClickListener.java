// Stand-in for RichEditor.RichEditClickListener, a member that the app's (locally modified)
// richeditor had and richeditor-android 2.0.0 lacks: set as the editor's OnTouchListener, it calls
// onRichEditClick() for a tap (down and up within the tap timeout and touch slop) and lets the
// editor handle every touch as before.
package jp.wasabeef.richeditor;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class RichEditClickListener implements View.OnTouchListener {

    private float mDownX;
    private float mDownY;
    private long mDownTime;

    public abstract void onRichEditClick();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDownTime = event.getEventTime();
                break;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - mDownX) <= slop && Math.abs(event.getY() - mDownY) <= slop
                        && event.getEventTime() - mDownTime <= ViewConfiguration.getLongPressTimeout()) {
                    onRichEditClick();
                }
                break;
            default:
                break;
        }
        return false;
    }
}
