/*
 * Holds one int count, set once in the constructor and read-only afterwards.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxLabelCountEvent {

    private int count;

    public RxLabelCountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
