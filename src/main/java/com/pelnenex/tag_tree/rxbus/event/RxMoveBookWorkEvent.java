/*
 * Bus event carrying the id of the book list that a work is moved to.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 把作品移到另一个书单
 */
public class RxMoveBookWorkEvent {

    private String targetId;

    public RxMoveBookWorkEvent(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetId() {
        return targetId;
    }
}
