/*
 * Bus event carrying the work type string chosen on a tag's hottest list.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 标签详情最热：作品类型切换
 */
public class RxTypeHotEvent {

    private String type;

    public RxTypeHotEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
