/*
 * Filters clicks before they reach onViewClicked: a click from a new view id passes at once, while
 * a repeat from the same id passes only after the delay.
 */
package com.pelnenex.tag_tree.listener;

import android.view.View;

import java.util.Calendar;

/**
 * 防止短时间多次点击
 */

public abstract class OnViewClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;
    private int id = -1;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        int viewId = v.getId();
        // 1.停止时间小于1s不触发点击事件
        if (id != viewId) {
            id = viewId;
            lastClickTime = currentTime;
            onViewClicked(v);
            return;
        }
        // The test is strictly greater, so a repeat exactly 1000 ms later is dropped; a dropped
        // click leaves lastClickTime unchanged.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onViewClicked(v);
        }
    }

    public abstract void onViewClicked(View v);
}
