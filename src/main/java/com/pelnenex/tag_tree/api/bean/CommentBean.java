/*
 * Models a server reply listing comments: body wraps a list of comment entries, each with author
 * and user ids, a timestamp, display strings, a VIP flag and a nested author map, while status
 * carries a response code and message. The classes only store and return values, and getters hand
 * back the very objects the setters received, so edits made through a returned list change the
 * bean itself.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.comment_load）
 */
public class CommentBean {
    /**
     * Null until assigned; check body, then commentList, before iterating.
     */
    private BodyBean body;
    private StatusBean status;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public static class BodyBean {
        /**
         * Returned by reference, and a null list and an empty list are different states that
         * readers handle separately.
         */
        private List<CommentListBean> commentList;

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        public static class CommentListBean {
            private String authorId;
            /**
             * A nested object whose own comment string is stored apart from the entry's comment
             * field; nothing here keeps the two in step.
             */
            private AuthorMapBean authorMap;
            private String commentId;
            /**
             * Primitive long, so a missing value reads as 0 rather than null; the class fixes no
             * time unit.
             */
            private long createTime;
            private String headFrame;
            private String nameColour;
            /**
             * Kept as a String, so any arithmetic or sorting by it needs parsing first, e.g. "10"
             * sorts before "9" as text.
             */
            private String point;
            private String userId;
            private String userName;
            private String worksNo;
            /**
             * Primitive boolean: absence and false look identical.
             */
            private boolean vip;
            private String comment;
            private String headImg;

            public String getAuthorId() {
                return authorId;
            }

            public void setAuthorId(String authorId) {
                this.authorId = authorId;
            }

            public AuthorMapBean getAuthorMap() {
                return authorMap;
            }

            public void setAuthorMap(AuthorMapBean authorMap) {
                this.authorMap = authorMap;
            }

            public String getCommentId() {
                return commentId;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getHeadFrame() {
                return headFrame;
            }

            public void setHeadFrame(String headFrame) {
                this.headFrame = headFrame;
            }

            public String getNameColour() {
                return nameColour;
            }

            public void setNameColour(String nameColour) {
                this.nameColour = nameColour;
            }

            public String getPoint() {
                return point;
            }

            public void setPoint(String point) {
                this.point = point;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getWorksNo() {
                return worksNo;
            }

            public void setWorksNo(String worksNo) {
                this.worksNo = worksNo;
            }

            /**
             * Boolean getter uses the is prefix, so bean-style tools see the property as vip.
             */
            public boolean isVip() {
                return vip;
            }

            public void setVip(boolean vip) {
                this.vip = vip;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            /**
             * From outside it is named CommentBean.BodyBean.CommentListBean.AuthorMapBean, since
             * it is nested three levels deep.
             */
            public static class AuthorMapBean {
                private String comment;

                public String getComment() {
                    return comment;
                }

                public void setComment(String comment) {
                    this.comment = comment;
                }
            }
        }
    }

    /**
     * A type of its own, separate from the StatusBean classes in the other reply beans despite
     * identical fields, so instances cannot be passed where another bean's StatusBean is expected.
     */
    public static class StatusBean {
        private String respCode;
        private String respMsg;

        public String getRespCode() {
            return respCode;
        }

        public void setRespCode(String respCode) {
            this.respCode = respCode;
        }

        public String getRespMsg() {
            return respMsg;
        }

        public void setRespMsg(String respMsg) {
            this.respMsg = respMsg;
        }
    }
}
