/*
 * Has no state, and receivers can distinguish it only by its type.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxCollect3BookEvent {

    public RxCollect3BookEvent() {
    }
}
