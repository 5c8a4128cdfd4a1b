/*
 * Holds one private-message entry. It is either filled from a reply or built directly by the
 * four-argument constructor for a simple text message. Besides the text fields it carries optional
 * references to a book, a post, a tag, a work and an inspiration, which stay null unless set. type
 * picks the display side, and isShare separates shared-content entries from plain messages.
 */
package com.pelnenex.tag_tree.api.bean;

/**
 * 私信列表的一条消息
 */
public class LetterBean {
    private String bookDesc;
    private String bookId;
    private String bookTitle;
    private String content;
    private String headImg;
    private String inspiration;
    private String postsId;
    private String postsTitle;
    private String summary;
    private String tagFullName;
    private String tagName;
    private String tagNo;
    private String tagRegion;
    private String time;
    private String title;
    /**
     * A primitive int, so an entry filled without a type reads as 0, which is the other party's
     * value. A missing type therefore shows the message on the left.
     */
    private int type;
    private String worksNo;
    private String worksRegion;
    private String worksType;
    /**
     * A string flag that isShare checks against the exact text. Any other value, including another
     * letter case or null, counts as not shared.
     */
    private String share;
    private String inspirationId;

    public String getBookDesc() {
        return bookDesc;
    }

    public void setBookDesc(String bookDesc) {
        this.bookDesc = bookDesc;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getInspiration() {
        return inspiration;
    }

    public void setInspiration(String inspiration) {
        this.inspiration = inspiration;
    }

    public String getPostsId() {
        return postsId;
    }

    public void setPostsId(String postsId) {
        this.postsId = postsId;
    }

    public String getPostsTitle() {
        return postsTitle;
    }

    public void setPostsTitle(String postsTitle) {
        this.postsTitle = postsTitle;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTagFullName() {
        return tagFullName;
    }

    public void setTagFullName(String tagFullName) {
        this.tagFullName = tagFullName;
    }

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

    public String getTagRegion() {
        return tagRegion;
    }

    public void setTagRegion(String tagRegion) {
        this.tagRegion = tagRegion;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWorksNo() {
        return worksNo;
    }

    public void setWorksNo(String worksNo) {
        this.worksNo = worksNo;
    }

    public String getWorksRegion() {
        return worksRegion;
    }

    public void setWorksRegion(String worksRegion) {
        this.worksRegion = worksRegion;
    }

    public String getWorksType() {
        return worksType;
    }

    public void setWorksType(String worksType) {
        this.worksType = worksType;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getInspirationId() {
        return inspirationId;
    }

    public void setInspirationId(String inspirationId) {
        this.inspirationId = inspirationId;
    }

    /**
     * Keeps a no-argument constructor available, because declaring the four-argument one removes
     * the implicit default. It leaves every field null or 0.
     */
    public LetterBean() {
    }

    /**
     * 一条私信：time 时间，content 内容，type 0 对方（左边）/ 1 自己（右边），headImg 头像
     */
    public LetterBean(String time, String content, int type, String headImg) {
        // Sets only the four display fields. share and all reference fields stay null, so isShare
        // returns false for messages built this way.
        this.time = time;
        this.content = content;
        this.type = type;
        this.headImg = headImg;
    }

    /**
     * share 为 "yes" 时是分享消息
     */
    public boolean isShare() {
        // The literal comes first so that a null share returns false instead of throwing. "Yes" or
        // " yes" also give false, because the match is exact.
        return "yes".equals(share);
    }
}
