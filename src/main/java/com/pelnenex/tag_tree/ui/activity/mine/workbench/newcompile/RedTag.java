/*
 * Holds a tag name and a tag number as an immutable Serializable pair. The constructor stores both
 * values as given, including nulls, and no setters exist.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.newcompile;

import java.io.Serializable;

public class RedTag implements Serializable {
    private String tagName;
    private String tagNo;

    public RedTag(String tagName,String tagNo) {
        this.tagName = tagName;
        this.tagNo = tagNo;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTagNo() {
        return tagNo;
    }
}
