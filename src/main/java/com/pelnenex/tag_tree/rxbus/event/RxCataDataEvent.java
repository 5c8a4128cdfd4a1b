/*
 * Holds one works number string, set by the constructor and replaceable later through setWorksNo.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxCataDataEvent {


    private String worksNo;

    public RxCataDataEvent(String worksNo) {
        this.worksNo = worksNo;
    }

    public String getWorksNo() {
        return worksNo;
    }

    public void setWorksNo(String worksNo) {
        this.worksNo = worksNo;
    }
}
