/*
 * Bus event carrying the type string chosen for common drawing tags.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 绘画常用标签类型切换
 */
public class RxSelectDrawCommonTypeEvent {

    private String type;

    public RxSelectDrawCommonTypeEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
