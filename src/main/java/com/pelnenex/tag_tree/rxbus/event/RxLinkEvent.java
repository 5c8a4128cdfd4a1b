/*
 * Bus event for an added link together with its display name.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 添加了链接（名称、地址）
 */
public class RxLinkEvent {

    private String name;
    private String link;

    /**
     * The link comes first and the name second; swapping them mixes the two up.
     */
    public RxLinkEvent(String link, String name) {
        this.name = name;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
