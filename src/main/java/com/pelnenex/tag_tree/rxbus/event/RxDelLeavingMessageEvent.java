/*
 * Carries an author id and a comment id, both strings fixed at construction and exposed only
 * through getters.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxDelLeavingMessageEvent {

    private String authorId, commentId;

    public RxDelLeavingMessageEvent(String authorId, String commentId) {
        this.authorId = authorId;
        this.commentId = commentId;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getCommentId() {
        return commentId;
    }
}
