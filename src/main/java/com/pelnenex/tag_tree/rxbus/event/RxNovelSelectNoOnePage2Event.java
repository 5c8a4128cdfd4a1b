/*
 * Bus event carrying a tag number selected on the second fan-fiction page.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 同人小说选中了标签（第二页）
 */
public class RxNovelSelectNoOnePage2Event {

    private String tagNo;

    public RxNovelSelectNoOnePage2Event(String tagNo) {
        this.tagNo = tagNo;
    }

    public String getTagNo() {
        return tagNo;
    }
}
