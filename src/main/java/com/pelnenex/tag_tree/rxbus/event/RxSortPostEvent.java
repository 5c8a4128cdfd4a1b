/*
 * Carries a sort string, or null when built with the empty constructor.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxSortPostEvent {

    private String sort;

    public RxSortPostEvent() {
    }

    public RxSortPostEvent(String sort) {
        this.sort = sort;
    }

    public String getSort() {
        return sort;
    }
}
