/*
 * Declares no members of its own, so it carries exactly what Bean provides.
 */
package com.pelnenex.tag_tree.api.bean;

public class LikeBean extends Bean{
}
