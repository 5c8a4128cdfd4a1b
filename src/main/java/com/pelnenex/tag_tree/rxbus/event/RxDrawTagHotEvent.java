/*
 * An empty class whose only information is its own type.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxDrawTagHotEvent {

    public RxDrawTagHotEvent() {
    }
}
