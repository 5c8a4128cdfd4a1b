/*
 * Holds one tag number, assigned by the constructor and read through getTagNo.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxHideTag_v333Event {
    private String tagNo;

    public RxHideTag_v333Event(String tagNo) {
        this.tagNo = tagNo;
    }

    public String getTagNo() {
        return tagNo;
    }
}
