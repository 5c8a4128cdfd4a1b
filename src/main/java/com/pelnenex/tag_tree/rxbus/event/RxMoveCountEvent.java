/*
 * Bus event carrying the int page number after works are moved.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 移动作品后的页码
 */
public class RxMoveCountEvent {

    private int page;

    public RxMoveCountEvent(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
