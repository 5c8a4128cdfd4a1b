/*
 * Bus event carrying the int region selected for the profile book list.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 个人主页书单分区切换
 */
public class RxBookRegionEvent {

    private int region;

    public RxBookRegionEvent(int region) {
        this.region = region;
    }

    public int getRegion() {
        return region;
    }
}
