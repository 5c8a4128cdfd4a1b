/*
 * Holds a response made of a status and a body, where the body carries a token, a uid and a list
 * of comment records. Each record describes a comment, its author and the post it belongs to, and
 * may carry a nested record for its parent comment. getCode returns the status code through
 * IBaseBean. Unlike the types in MyBookBean, the nested types here are inner classes rather than
 * static ones, so each instance is tied to an enclosing instance and can only be created through
 * one.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * Starts with body and status null; nothing here fills them, so they stay null until setBody and
 * setStatus are called.
 */
public class MyLeavingBean implements IBaseBean{
    private BodyEntity body;
    private StatusEntity status;

    public void setBody(BodyEntity body) {
        this.body = body;
    }

    public void setStatus(StatusEntity status) {
        this.status = status;
    }

    public BodyEntity getBody() {
        return body;
    }

    public StatusEntity getStatus() {
        return status;
    }

    /**
     * Reads respCode directly from the inner StatusEntity. It throws NullPointerException when
     * status is null and returns null when respCode was never set, so setStatus must run before
     * any caller checks the code.
     */
    @Override
    public String getCode() {
        return status.respCode;
    }
    /**
     * Non-static inner class: each instance keeps a hidden reference to a MyLeavingBean, and code
     * outside this class can only create one through an instance, as bean.new StatusEntity().
     */
    public class StatusEntity {
        private String respCode;
        private String respMsg;

        public void setRespMsg(String respMsg) {
            this.respMsg = respMsg;
        }

        public void setRespCode(String respCode) {
            this.respCode = respCode;
        }

        public String getRespMsg() {

            return respMsg;
        }

        public String getRespCode() {
            return respCode;
        }
    }

    /**
     * Also an inner class of MyLeavingBean, so the same enclosing-instance rule applies. The list
     * stays null until setList runs, and setList stores the given list itself, not a copy.
     */
    public class BodyEntity {
        private List<ListEntity> list;
        private String token;
        private String uid;

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUid() {
            return uid;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public String getToken() {
            return token;
        }

        /**
         * Inner class of BodyEntity, so creating one needs a BodyEntity, which in turn needs a
         * MyLeavingBean. The unset int floor and long createTime read 0, while every String field
         * reads null.
         */
        public class ListEntity {

            private String commentContent;
            private String commentId;
            private String commentType;
            private String commentUserId;
            private long createTime;
            /**
             * No range check is made, and the default 0 looks the same as an explicitly set 0.
             */
            private int floor;
            /**
             * A separate object with the parent comment's fields. Nothing ties its commentId to
             * parentCommentId below, and it is null until setParenCommenttMap runs.
             */
            private ParenCommenttMapEntity parenCommenttMap;
            /**
             * A String id kept beside parenCommenttMap. Each has its own setter, so a record can
             * have this id set while the map is null, or the reverse.
             */
            private String parentCommentId;
            private String parentUserId;
            private String postsId;
            private String postsTitle;
            private String userHead;
            private String userHeadFrame;
            private String userIsVip;
            private String userName;
            private String userNameColour;

            public void setPostsId(String postsId) {
                this.postsId = postsId;
            }

            public void setUserHeadFrame(String userHeadFrame) {
                this.userHeadFrame = userHeadFrame;
            }

            public void setParentUserId(String parentUserId) {
                this.parentUserId = parentUserId;
            }

            public void setParentCommentId(String parentCommentId) {
                this.parentCommentId = parentCommentId;
            }

            public void setParenCommenttMap(ParenCommenttMapEntity parenCommenttMap) {
                this.parenCommenttMap = parenCommenttMap;
            }

            public void setCommentContent(String commentContent) {
                this.commentContent = commentContent;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUserNameColour(String userNameColour) {
                this.userNameColour = userNameColour;
            }

            public void setUserIsVip(String userIsVip) {
                this.userIsVip = userIsVip;
            }

            public void setPostsTitle(String postsTitle) {
                this.postsTitle = postsTitle;
            }

            public void setUserHead(String userHead) {
                this.userHead = userHead;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setCommentType(String commentType) {
                this.commentType = commentType;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public void setFloor(int floor) {
                this.floor = floor;
            }

            public void setCommentUserId(String commentUserId) {
                this.commentUserId = commentUserId;
            }

            public String getPostsId() {
                return postsId;
            }

            public String getUserHeadFrame() {
                return userHeadFrame;
            }

            public String getParentUserId() {
                return parentUserId;
            }

            public String getParentCommentId() {
                return parentCommentId;
            }

            public ParenCommenttMapEntity getParenCommenttMap() {
                return parenCommenttMap;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserNameColour() {
                return userNameColour;
            }

            public String getUserIsVip() {
                return userIsVip;
            }

            public String getPostsTitle() {
                return postsTitle;
            }

            public String getUserHead() {
                return userHead;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getCommentType() {
                return commentType;
            }

            public String getCommentId() {
                return commentId;
            }

            public int getFloor() {
                return floor;
            }

            public String getCommentUserId() {
                return commentUserId;
            }

            /**
             * Inner class three levels deep, so it needs a ListEntity to exist. Its fields overlap
             * those of ListEntity under other names: userId, username, headImg, headFrame and
             * nameColour stand where ListEntity has commentUserId, userName, userHead,
             * userHeadFrame and userNameColour. Code that copies between the two must map each
             * name by hand.
             */
            public class ParenCommenttMapEntity {

                private String commentContent;
                private String commentId;
                private String commentType;
                private long createTime;
                private int floor;
                private String headFrame;
                private String headImg;
                private String nameColour;
                /**
                 * Only stores the id. Unlike ListEntity, this class has no nested record, so the
                 * nesting stops at this level.
                 */
                private String parentCommentId;
                private String parentUserId;
                private String postsId;
                private String userId;
                private String username;

                public void setPostsId(String postsId) {
                    this.postsId = postsId;
                }

                public void setNameColour(String nameColour) {
                    this.nameColour = nameColour;
                }

                public void setHeadImg(String headImg) {
                    this.headImg = headImg;
                }

                public void setParentUserId(String parentUserId) {
                    this.parentUserId = parentUserId;
                }

                public void setParentCommentId(String parentCommentId) {
                    this.parentCommentId = parentCommentId;
                }

                public void setCommentContent(String commentContent) {
                    this.commentContent = commentContent;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public void setCommentType(String commentType) {
                    this.commentType = commentType;
                }

                public void setCommentId(String commentId) {
                    this.commentId = commentId;
                }

                public void setHeadFrame(String headFrame) {
                    this.headFrame = headFrame;
                }

                public void setFloor(int floor) {
                    this.floor = floor;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public String getPostsId() {
                    return postsId;
                }

                public String getNameColour() {
                    return nameColour;
                }

                public String getHeadImg() {
                    return headImg;
                }

                public String getParentUserId() {
                    return parentUserId;
                }

                public String getParentCommentId() {
                    return parentCommentId;
                }

                public String getCommentContent() {
                    return commentContent;
                }

                public String getUserId() {
                    return userId;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public String getCommentType() {
                    return commentType;
                }

                public String getCommentId() {
                    return commentId;
                }

                public String getHeadFrame() {
                    return headFrame;
                }

                public int getFloor() {
                    return floor;
                }

                public String getUsername() {
                    return username;
                }
            }
        }
    }
}
