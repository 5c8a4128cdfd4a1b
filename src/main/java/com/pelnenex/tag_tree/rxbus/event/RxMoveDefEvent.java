/*
 * Declares no fields or methods; an instance carries nothing beyond its type.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxMoveDefEvent {
}
