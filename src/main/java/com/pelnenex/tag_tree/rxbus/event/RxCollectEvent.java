/*
 * Bundles a CollectAdapter reference with a page number, a region string and a refresh flag. All
 * four are fixed at construction and read through getters.
 */
package com.pelnenex.tag_tree.rxbus.event;

import com.pelnenex.tag_tree.ui.adapter.CollectAdapter;

public class RxCollectEvent {
    private CollectAdapter adapter;
    private int page;
    private String region;
    private boolean isRefresh;

    /**
     * The adapter is kept by reference, so a receiver works on the same adapter instance the
     * creator passed in.
     */
    public RxCollectEvent(CollectAdapter adapter, int page, String region, boolean isRefresh) {
        this.adapter = adapter;
        this.page = page;
        this.region = region;
        this.isRefresh = isRefresh;
    }

    public CollectAdapter getAdapter() {
        return adapter;
    }

    public int getPage() {
        return page;
    }

    public String getRegion() {
        return region;
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}
