/*
 * Bus event for a reply under a post, holding the reply text, the answered comment's id and that
 * comment's user id, passed to the constructor in that order.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 回复帖子下的评论（内容、被回复的评论、被回复的用户）
 */
public class RxReplyPostEvent {

    private String content;
    private String parentId;
    private String parentUserId;

    public RxReplyPostEvent(String content, String parentId, String parentUserId) {
        this.content = content;
        this.parentId = parentId;
        this.parentUserId = parentUserId;
    }

    public String getContent() {
        return content;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentUserId() {
        return parentUserId;
    }
}
