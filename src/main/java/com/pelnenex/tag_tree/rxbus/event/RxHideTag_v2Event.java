/*
 * Carries a tag number, a pid and an int position, all fixed at construction. Receivers read them
 * through getters only, since no setters exist.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxHideTag_v2Event {
    private String tagNo;
    private String pid;
    private int position;

    public RxHideTag_v2Event(String tagNo, String pid, int position) {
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
