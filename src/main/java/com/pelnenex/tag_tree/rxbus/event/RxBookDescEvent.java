/*
 * Carries one description string, set at construction and read only through getDesc.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxBookDescEvent {
    private String desc;

    public RxBookDescEvent(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
