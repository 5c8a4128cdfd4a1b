/*
 * Holds the same nine string fields as RxReplyCommentEvent, in the same order, but as a separate
 * type. Each field is assigned once by the constructor and only read afterwards through its
 * getter; none is checked for null or empty.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxReplyLeaveMessageEvent {

    private String worksNo;
    private String worksType;
    private String authorId;    //作品作者id
    private String commentType;    //评论级别
    private String content;
    private String parentId;
    private String point;    //观点
    private String capNum;   //楼层
    private String parentUserId;

    /**
     * All arguments are Strings taken by position, so callers must keep this exact order; a
     * swapped worksNo and worksType, for example, would not be caught by the compiler.
     */
    public RxReplyLeaveMessageEvent(String worksNo, String worksType, String authorId, String commentType, String content, String parentId, String point, String capNum, String parentUserId) {
        this.worksNo = worksNo;
        this.worksType = worksType;
        this.authorId = authorId;
        this.commentType = commentType;
        this.content = content;
        this.parentId = parentId;
        this.point = point;
        this.capNum = capNum;
        this.parentUserId = parentUserId;
    }

    public String getWorksNo() {
        return worksNo;
    }

    public String getWorksType() {
        return worksType;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getCommentType() {
        return commentType;
    }

    public String getContent() {
        return content;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPoint() {
        return point;
    }

    public String getCapNum() {
        return capNum;
    }

    public String getParentUserId() {
        return parentUserId;
    }
}
