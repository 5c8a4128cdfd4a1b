/*
 * Carries one notice id string, fixed at construction and read through getNoticeId.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxDelNoticeEvent {
    private String noticeId;

    public RxDelNoticeEvent(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getNoticeId() {
        return noticeId;
    }
}
