/*
 * Bus event for a submitted work comment, holding its text and a point string, with content passed
 * first.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 提交作品评论（内容、观点）
 */
public class RxPostCommentEvent {

    private String content;
    private String point;

    public RxPostCommentEvent(String content, String point) {
        this.content = content;
        this.point = point;
    }

    public String getContent() {
        return content;
    }

    public String getPoint() {
        return point;
    }
}
