/*
 * Bus event carrying the region string chosen for works on a profile.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 个人主页作品分区切换
 */
public class RxWorkRegionEvent {

    private String region;

    public RxWorkRegionEvent(String region) {
        this.region = region;
    }

    public String getRegion() {
        return region;
    }
}
