/*
 * Carries a works number, a region and a type as strings, fixed at construction and exposed
 * through getters only.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxDarftPublishEvent {
    public RxDarftPublishEvent(String worksNo,String worksRegion,String worksType) {
        this.worksNo=worksNo;
        this.worksRegion=worksRegion;
        this.worksType=worksType;
    }
    public String getWorksType() {
        return worksType;
    }
    /**
     * These fields are declared after the constructor and getWorksType, which does not change when
     * they are assigned.
     */
    private  String worksNo;
    private  String worksRegion;
    private  String worksType;

    public String getWorksNo() {
        return worksNo;
    }

    public String getWorksRegion() {
        return worksRegion;
    }
}
