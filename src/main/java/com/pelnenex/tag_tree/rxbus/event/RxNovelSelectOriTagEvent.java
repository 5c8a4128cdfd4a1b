/*
 * Bus event carrying the tag number selected for an original novel.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 原创小说选中了标签
 */
public class RxNovelSelectOriTagEvent {

    private String tagNo;

    public RxNovelSelectOriTagEvent(String tagNo) {
        this.tagNo = tagNo;
    }

    public String getTagNo() {
        return tagNo;
    }
}
