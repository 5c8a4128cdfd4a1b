/*
 * Holds an optional sort string; the no-argument constructor leaves it null, which getSort then
 * returns.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxRefreshPostAllEvent {

    private String sort;
    public RxRefreshPostAllEvent() {
    }

    public RxRefreshPostAllEvent(String sort) {
        this.sort = sort;
    }

    public String getSort() {
        return sort;
    }
}
