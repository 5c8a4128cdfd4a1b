/*
 * Bus event carrying the type string chosen for common original tags.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 原创常用标签类型切换
 */
public class RxSelectOriCommonTypeEvent {

    private String type;

    public RxSelectOriCommonTypeEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
