/*
 * Has no fields, and its class alone tells receivers what it means.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxDeleteBookEvent {

    public RxDeleteBookEvent() {
    }
}
