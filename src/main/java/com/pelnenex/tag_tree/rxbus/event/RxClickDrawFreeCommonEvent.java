/*
 * Bus event for a tapped common drawing free tag, holding its number and name.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 点了绘画常用自由标签
 */
public class RxClickDrawFreeCommonEvent {

    private String tagNo;
    private String tagName;

    /**
     * Takes the name first and the number second, the reverse of the field order.
     */
    public RxClickDrawFreeCommonEvent(String tagName, String tagNo) {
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
