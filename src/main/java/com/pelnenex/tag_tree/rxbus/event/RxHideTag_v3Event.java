/*
 * Holds a single tag number, set once in the constructor and read only.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxHideTag_v3Event {
    private String tagNo;

    public RxHideTag_v3Event(String tagNo) {
        this.tagNo = tagNo;
    }

    public String getTagNo() {
        return tagNo;
    }
}
