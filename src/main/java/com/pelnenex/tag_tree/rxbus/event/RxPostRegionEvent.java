/*
 * Bus event for a profile post-region switch, holding the region id and its display name, id
 * first.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 个人主页帖子分区切换（编号、名称）
 */
public class RxPostRegionEvent {

    private String id;
    private String name;

    public RxPostRegionEvent(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
