/*
 * Bus event carrying the work type string chosen on a tag's newest list.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 标签详情最新：作品类型切换
 */
public class RxTypeNewestEvent {

    private String type;

    public RxTypeNewestEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
