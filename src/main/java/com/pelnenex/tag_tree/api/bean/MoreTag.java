/*
 * Holds one tag with its type, name, number and image. It is Serializable, so it can travel
 * through Java serialization, and its identity is the tag number alone.
 */
package com.pelnenex.tag_tree.api.bean;

import java.io.Serializable;
import java.util.Objects;

public class MoreTag implements Serializable {
    private String tagType;
    private String tagName;
    private String tagNo;
    private String tagImg;

    public void setTagImg(String tagImg) {
        this.tagImg = tagImg;
    }

    /**
     * Builds a key-only tag that holds just tagNo. That is enough for lookups such as
     * list.contains(new MoreTag(no)), because equals reads only tagNo.
     */
    public MoreTag(String tagNo) {
        this.tagNo = tagNo;
    }

    public MoreTag(String tagType, String tagName, String tagNo, String tagImg) {
        this.tagType = tagType;
        this.tagName = tagName;
        this.tagNo = tagNo;
        this.tagImg = tagImg;
    }

    public String getTagNo() {
        return tagNo;
    }

    public void setTagNo(String tagNo) {
        this.tagNo = tagNo;
    }

    public String getTagImg() {
        return tagImg;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MoreTag)) return false;
        MoreTag moreTag = (MoreTag) o;
        return Objects.equals(tagNo, moreTag.tagNo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tagNo);
    }

    public String getTagType() {
        return tagType;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
