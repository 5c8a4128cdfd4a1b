/*
 * Has no fields, so receivers identify it by its type alone.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxDelLibBookEvent {

    public RxDelLibBookEvent() {
    }
}
