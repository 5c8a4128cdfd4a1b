/*
 * Bus event carrying the tag number selected in original drawing, read through getTagNo.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 原创绘画选中了标签
 */
public class RxDrawSelectOriTagEvent {

    private String tagNo;

    public RxDrawSelectOriTagEvent(String tagNo) {
        this.tagNo = tagNo;
    }

    public String getTagNo() {
        return tagNo;
    }
}
