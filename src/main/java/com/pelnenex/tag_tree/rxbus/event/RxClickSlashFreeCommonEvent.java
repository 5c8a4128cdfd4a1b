/*
 * Bus event for a tapped common fan-work free tag, holding its number and name.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 点了同人常用自由标签
 */
public class RxClickSlashFreeCommonEvent {

    private String tagNo;
    private String tagName;

    /**
     * Takes the name first and the number second, the reverse of the field order.
     */
    public RxClickSlashFreeCommonEvent(String tagName, String tagNo) {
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
