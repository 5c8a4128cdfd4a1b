/*
 * Carries a tag number, a pid and an int position, all fixed at construction. It has the same
 * fields as RxHideTag_v2Event but is a separate type.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxHideNameTag_v2Event {
    private String tagNo;
    private String pid;
    private int position;

    public RxHideNameTag_v2Event(String tagNo, String pid, int position) {
        this.tagNo = tagNo;
        this.pid = pid;
        this.position = position;
    }

    public String getPid() {
        return pid;
    }

    public int getPosition() {
        return position;
    }

    public String getTagNo() {
        return tagNo;
    }
}
