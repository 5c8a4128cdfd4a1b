/*
 * Carries one tag number string, assigned at construction and exposed through getTagNo.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxHideTag_v222Event {
    private String tagNo;

    public RxHideTag_v222Event(String tagNo) {
        this.tagNo = tagNo;
    }

    public String getTagNo() {
        return tagNo;
    }
}
