/*
 * Holds a RefreshLayout reference passed to the constructor and replaceable through the setter; a
 * reader gets the same layout object the sender gave, not a copy.
 */
package com.pelnenex.tag_tree.rxbus.event;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RxWorkMoreEvent {
    private RefreshLayout refreshLayout;

    public RxWorkMoreEvent(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public void setRefreshLayout(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }
}
