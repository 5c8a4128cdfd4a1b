/*
 * Holds a single mutable worksType string, set by the constructor and replaceable later through
 * the setter.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxHotWorksTypeEvent {

    private String worksType;

    public RxHotWorksTypeEvent(String worksType) {
        this.worksType = worksType;
    }

    public String getWorksType() {
        return worksType;
    }

    public void setWorksType(String worksType) {
        this.worksType = worksType;
    }
}
