/*
 * Holds one region string, fixed at construction since there is no setter.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxHomeRegionEvent {

    private String region;

    public RxHomeRegionEvent(String region) {
        this.region = region;
    }

    public String getRegion() {
        return region;
    }
}
