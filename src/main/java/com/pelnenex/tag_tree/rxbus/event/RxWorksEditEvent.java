/*
 * Carries a single worksNo string that no method can change after construction.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxWorksEditEvent {

    private String worksNo;

    public RxWorksEditEvent(String worksNo) {
        this.worksNo = worksNo;
    }

    public String getWorksNo() {
        return worksNo;
    }
}
