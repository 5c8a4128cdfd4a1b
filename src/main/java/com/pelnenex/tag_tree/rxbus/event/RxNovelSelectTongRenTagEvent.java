/*
 * Bus event carrying the tag number selected for a fan-fiction novel.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 同人小说选中了标签
 */
public class RxNovelSelectTongRenTagEvent {

    private String tagNo;

    public RxNovelSelectTongRenTagEvent(String tagNo) {
        this.tagNo = tagNo;
    }

    public String getTagNo() {
        return tagNo;
    }
}
