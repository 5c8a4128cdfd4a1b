/*
 * Bus event carrying the region string picked while publishing.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 发布时选择了分区
 */
public class RxRegionEvent {

    private String region;

    public RxRegionEvent(String region) {
        this.region = region;
    }

    public String getRegion() {
        return region;
    }
}
