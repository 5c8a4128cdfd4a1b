/*
 * Carries a tagNo, a level and two paging values, all fixed at construction.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxTagTreeDetailEvent {

    private String  tagNo;
    private String level;
    /**
     * size is kept as a String but page as an int; the constructor takes them in that order, after
     * level.
     */
    private String size;
    private int page;

    public RxTagTreeDetailEvent(String tagNo, String level,String size,int page) {
        this.tagNo = tagNo;
        this.level = level;
        this.size=size;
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
