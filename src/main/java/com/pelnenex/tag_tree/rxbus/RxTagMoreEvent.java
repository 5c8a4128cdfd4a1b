/*
 * Holds five strings: tag number, level, size, page and pid. All are set by the constructor, and
 * only pid can be replaced afterwards, through setPid.
 */
package com.pelnenex.tag_tree.rxbus;

public class RxTagMoreEvent {
    /**
     * Size and page are kept as strings, and nothing here converts them to numbers.
     */
    private String tagNo, level, size,page,pid;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public RxTagMoreEvent(String tagNo, String level, String size, String page,String pid) {
        this.tagNo = tagNo;
        this.level = level;
        this.size = size;
        this.page = page;
        this.pid = pid;
    }

    public String getPage() {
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
