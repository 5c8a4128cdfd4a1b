/*
 * Pairs a worksType string with a refresh flag; both can be changed after construction through
 * setters.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxNewestLoadEvent {

    /**
     * The false initializer never lasts, because the only constructor always assigns isRefresh.
     */
    private boolean isRefresh = false;
    private String worksType;

    public RxNewestLoadEvent(String worksType,boolean isRefresh) {
        this.worksType=worksType;
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public String getWorksType() {
        return worksType;
    }

    public void setWorksType(String worksType) {
        this.worksType = worksType;
    }
}
