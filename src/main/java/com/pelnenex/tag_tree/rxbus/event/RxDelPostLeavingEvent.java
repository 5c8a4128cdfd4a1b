/*
 * Carries one comment id string, fixed at construction and read only through getCommentId.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxDelPostLeavingEvent {
    private String commentId;

    public RxDelPostLeavingEvent(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentId() {
        return commentId;
    }
}
