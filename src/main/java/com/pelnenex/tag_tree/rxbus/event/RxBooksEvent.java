/*
 * Carries a page number and a refresh flag, both fixed at construction. isRefresh returns the flag
 * exactly as it was passed in.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxBooksEvent {
    private int page;
    private boolean isRefresh;

    public RxBooksEvent(int page, boolean isRefresh) {
        this.page = page;
        this.isRefresh = isRefresh;
    }

    public int getPage() {
        return page;
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}
