/*
 * Holds an optional sort string with no setter.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxRefreshPostAuthorEvent {

    private String sort;
    /**
     * Leaves sort null, so getSort returns null for events built this way.
     */
    public RxRefreshPostAuthorEvent() {
    }

    public RxRefreshPostAuthorEvent(String sort) {
        this.sort = sort;
    }

    public String getSort() {
        return sort;
    }
}
