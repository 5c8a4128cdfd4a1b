/*
 * Holds an optional sort string; the no-argument constructor leaves it null.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxSortPost2Event {

    private String sort;
    public RxSortPost2Event() {
    }

    public RxSortPost2Event(String sort) {
        this.sort = sort;
    }

    public String getSort() {
        return sort;
    }
}
