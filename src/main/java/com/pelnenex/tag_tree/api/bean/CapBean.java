/*
 * Declares CapBean as a Bean subclass with no members of its own.
 */
package com.pelnenex.tag_tree.api.bean;

public class CapBean extends Bean {
}
