/*
 * Bus event for a tapped common fan-work red tag, holding its number and name.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 点了同人常用红标签
 */
public class RxClickSlashRedCommonEvent {

    private String tagNo;
    private String tagName;

    /**
     * Takes the name first and the number second, the reverse of the field order.
     */
    public RxClickSlashRedCommonEvent(String tagName, String tagNo) {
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
