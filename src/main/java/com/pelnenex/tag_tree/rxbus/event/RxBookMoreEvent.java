/*
 * Wraps a SmartRefreshLayout RefreshLayout reference, so a receiver can act on that layout
 * directly.
 */
package com.pelnenex.tag_tree.rxbus.event;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RxBookMoreEvent {
    /**
     * Only the reference is stored, so the receiver works on the same layout instance it was
     * given.
     */
    private RefreshLayout refreshLayout;

    public RxBookMoreEvent(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public void setRefreshLayout(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }
}
