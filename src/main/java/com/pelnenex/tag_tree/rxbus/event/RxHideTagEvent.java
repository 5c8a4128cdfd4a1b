/*
 * Carries one tag number string, fixed at construction and readable only through getTagNo.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxHideTagEvent {
    private String tagNo;

    public RxHideTagEvent(String tagNo) {
        this.tagNo = tagNo;
    }

    public String getTagNo() {
        return tagNo;
    }
}
