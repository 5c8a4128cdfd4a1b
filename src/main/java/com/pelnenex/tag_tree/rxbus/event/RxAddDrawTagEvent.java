/*
 * Bus event carrying one drawing-tag number, read back through getTagNo.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 添加绘画标签：被点选的标签编号
 */
public class RxAddDrawTagEvent {

    private String tagNo;

    public RxAddDrawTagEvent(String tagNo) {
        this.tagNo = tagNo;
    }

    public String getTagNo() {
        return tagNo;
    }
}
