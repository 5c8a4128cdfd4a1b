/*
 * Bus event carrying the type string chosen for common fan-work tags.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 同人常用标签类型切换
 */
public class RxSelectSlashCommonTypeEvent {

    private String type;

    public RxSelectSlashCommonTypeEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
