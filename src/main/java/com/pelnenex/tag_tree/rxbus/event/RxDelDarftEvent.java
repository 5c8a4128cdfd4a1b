/*
 * Carries one works number string, set at construction and exposed only through getWorksNo.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxDelDarftEvent {
    public RxDelDarftEvent(String worksNo) {
        this.worksNo=worksNo;
    }

    private String worksNo;

    public String getWorksNo() {
        return worksNo;
    }

}
