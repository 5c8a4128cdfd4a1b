/*
 * Holds a single boolean flag, fixed when constructed and read through isFlag.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxLocationCompleteEvent {

    private boolean flag;

    public RxLocationCompleteEvent(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }
}
