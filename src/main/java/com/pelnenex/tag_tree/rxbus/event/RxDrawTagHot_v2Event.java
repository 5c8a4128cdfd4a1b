/*
 * Bus event carrying the range string chosen for a drawing tag's hottest list.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 绘画标签详情最热：切换时间范围（week / year）
 */
public class RxDrawTagHot_v2Event {

    private String range;

    public RxDrawTagHot_v2Event(String range) {
        this.range = range;
    }

    public String getRange() {
        return range;
    }
}
