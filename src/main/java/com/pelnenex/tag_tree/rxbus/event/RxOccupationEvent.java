/*
 * Pairs a name with a boxed Integer pos, so pos can be null; neither changes after construction.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxOccupationEvent {
    private Integer pos;
    private String name;

    public RxOccupationEvent(Integer pos, String name) {
        this.pos = pos;
        this.name = name;
    }

    public Integer getPos() {
        return pos;
    }

    public String getName() {
        return name;
    }
}
