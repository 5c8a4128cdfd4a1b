/*
 * Holds a worksNo string from the constructor that the setter may later overwrite; null is not
 * rejected.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxLeavingMoreEvent {

    private String worksNo;

    public RxLeavingMoreEvent(String worksNo) {
        this.worksNo = worksNo;
    }

    public String getWorksNo() {
        return worksNo;
    }

    public void setWorksNo(String worksNo) {
        this.worksNo = worksNo;
    }
}
