/*
 * Holds one user id string, fixed at construction and read through its single getter.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class HasReadEvent {
    private String fromUserId;

    public HasReadEvent(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFromUserId() {
        return fromUserId;
    }
}
