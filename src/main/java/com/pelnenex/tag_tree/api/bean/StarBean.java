/*
 * Adds no members; all its state and behaviour come from its superclass Bean.
 */
package com.pelnenex.tag_tree.api.bean;

public class StarBean extends Bean {

}
