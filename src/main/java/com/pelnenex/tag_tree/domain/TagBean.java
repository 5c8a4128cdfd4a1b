/*
 * Plain holder for a tag's type, number and name, all kept as Strings.
 */
package com.pelnenex.tag_tree.domain;

/**
 * 标签（类型、编号、名称）
 */
public class TagBean {
    private String tagName;
    private String tagNo;
    private String tagType;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTagNo() {
        return tagNo;
    }

    public void setTagNo(String tagNo) {
        this.tagNo = tagNo;
    }

    public String getTagType() {
        return tagType;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public TagBean() {
    }

    /**
     * Arguments come in the order type, number, name, the reverse of the field order. Swapping
     * them still compiles, since all three are Strings.
     */
    public TagBean(String tagType, String tagNo, String tagName) {
        this.tagType = tagType;
        this.tagNo = tagNo;
        this.tagName = tagName;
    }
}
