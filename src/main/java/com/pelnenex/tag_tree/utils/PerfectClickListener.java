/*
 * Filters repeated clicks before passing them on to onNoDoubleClick. Only the id of the last view
 * clicked and the time of the last click that was passed through are remembered. For example,
 * clicking A at 0 ms passes, A again at 500 ms is dropped, and A at 1200 ms passes; a click on a
 * different view passes at once.
 */
package com.pelnenex.tag_tree.utils;

import android.view.View;

import java.util.Calendar;

public abstract class PerfectClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Updated only when a click goes through, so dropped clicks do not push the window forward.
     */
    private long lastClickTime = 0;
    private int id=-1;
    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        int viewId=v.getId();

        // A click on a view other than the last one passes at once, whatever the timing.
        if ( id!=viewId){
            id=viewId;
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }else if(currentTime - lastClickTime > MIN_CLICK_DELAY_TIME){
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);

}
