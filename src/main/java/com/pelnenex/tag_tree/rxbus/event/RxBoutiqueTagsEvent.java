/*
 * Carries a single tag number string, fixed at construction and readable only through getTagNo.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxBoutiqueTagsEvent {
    private String tagNo;

    public RxBoutiqueTagsEvent(String tagNo) {
        this.tagNo = tagNo;
    }

    public String getTagNo() {
        return tagNo;
    }
}
