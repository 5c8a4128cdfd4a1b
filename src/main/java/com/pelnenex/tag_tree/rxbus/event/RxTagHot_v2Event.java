/*
 * Bus event carrying the range string chosen for a fan-work tag's hottest list.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 同人标签详情最热：切换时间范围（week / year）
 */
public class RxTagHot_v2Event {

    private String range;

    public RxTagHot_v2Event(String range) {
        this.range = range;
    }

    public String getRange() {
        return range;
    }
}
