/*
 * Holds one tagNo string, set at construction and never changed.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxOriTagTreeEvent {

    private String tagNo;

    public RxOriTagTreeEvent(String tagNo) {
        this.tagNo = tagNo;
    }

    public String getTagNo() {
        return tagNo;
    }
}
