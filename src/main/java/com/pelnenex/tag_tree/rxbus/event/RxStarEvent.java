/*
 * Holds one bookListId string, set by the constructor and never changed.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxStarEvent {
    private String bookListId;

    public RxStarEvent(String bookListId) {
        this.bookListId = bookListId;
    }

    public String getBookListId() {
        return bookListId;
    }
}
