/*
 * Bus event for a tapped common original blue tag, holding its number and name.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 点了原创常用蓝标签
 */
public class RxClickOriBlueCommonEvent {

    private String tagNo;
    private String tagName;

    /**
     * Takes the name first and the number second, the reverse of the field order.
     */
    public RxClickOriBlueCommonEvent(String tagName, String tagNo) {
        this.tagNo = tagNo;
        this.tagName = tagName;
    }

    public String getTagNo() {
        return tagNo;
    }

    public String getTagName() {
        return tagName;
    }
}
