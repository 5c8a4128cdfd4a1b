/*
 * Holds one region string from the constructor; with no setter it stays fixed.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxOtherHomeRegionEvent {
    private String region;

    public RxOtherHomeRegionEvent(String region) {
        this.region = region;
    }

    public String getRegion() {
        return region;
    }
}
