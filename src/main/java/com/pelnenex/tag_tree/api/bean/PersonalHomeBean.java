/*
 * Declares a subclass of Bean that adds no members.
 */
package com.pelnenex.tag_tree.api.bean;

public class PersonalHomeBean extends Bean {
}
