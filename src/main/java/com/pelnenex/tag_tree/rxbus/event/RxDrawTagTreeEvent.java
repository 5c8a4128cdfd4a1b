/*
 * Holds a tag number, a level and a size as strings, plus a page number as an int. All are fixed
 * at construction and exposed through getters.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxDrawTagTreeEvent {
    /**
     * Level and size stay strings while page is an int, and nothing here converts between them.
     */
    private String tagNo, level, size;
private int page;
    public RxDrawTagTreeEvent(String tagNo, String level, String size,int page) {
        this.tagNo = tagNo;
        this.level = level;
        this.size = size;
        this.page=page;
    }

    public int getPage() {
        return page;
    }

    public String getSize() {
        return size;
    }

    public String getTagNo() {
        return tagNo;
    }

    public String getLevel() {
        return level;
    }
}
