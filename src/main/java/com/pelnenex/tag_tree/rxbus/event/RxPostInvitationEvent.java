/*
 * Bus event carrying the text of a submitted post comment, read through getContent.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 提交帖子评论
 */
public class RxPostInvitationEvent {

    private String content;

    public RxPostInvitationEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
