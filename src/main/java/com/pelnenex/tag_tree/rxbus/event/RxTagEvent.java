/*
 * Pairs a tag name with its tagNo, both fixed at construction; the constructor takes name first.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxTagEvent {
    private String name;
    private String tagNo;
    public RxTagEvent(String name, String tagNo) {
        this.name = name;
        this.tagNo = tagNo;
    }

    public String getName() {
        return name;
    }

    public String getTagNo() {
        return tagNo;
    }
}
