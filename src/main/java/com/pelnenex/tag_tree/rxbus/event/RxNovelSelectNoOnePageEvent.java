/*
 * Bus event carrying a tag number selected on the first fan-fiction page.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 同人小说选中了标签（第一页）
 */
public class RxNovelSelectNoOnePageEvent {

    private String tagNo;

    public RxNovelSelectNoOnePageEvent(String tagNo) {
        this.tagNo = tagNo;
    }

    public String getTagNo() {
        return tagNo;
    }
}
