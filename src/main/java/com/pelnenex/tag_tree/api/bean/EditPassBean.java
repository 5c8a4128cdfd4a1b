/*
 * Adds no members; everything it offers comes from Bean.
 */
package com.pelnenex.tag_tree.api.bean;

public class EditPassBean extends Bean {
}
