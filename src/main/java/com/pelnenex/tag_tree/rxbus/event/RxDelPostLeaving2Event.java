/*
 * Carries one comment id fixed at construction. It has the same shape as RxDelPostLeavingEvent but
 * is a separate type.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxDelPostLeaving2Event {
    private String commentId;

    public RxDelPostLeaving2Event(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentId() {
        return commentId;
    }
}
