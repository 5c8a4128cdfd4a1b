/*
 * Bus event for a tapped common drawing red tag, holding its number and name.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 点了绘画常用红标签
 */
public class RxClickDrawRedCommonEvent {

    private String tagNo;
    private String tagName;

    /**
     * Takes the name first and the number second, the reverse of the field order.
     */
    public RxClickDrawRedCommonEvent(String tagName, String tagNo) {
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
