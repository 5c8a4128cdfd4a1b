/*
 * Data holder with the same layout as the comment bean. A top-level object holds a BodyEntity,
 * which carries uid, token and a list of ListEntity rows, plus a StatusEntity with a message and a
 * code. Every row field is set and read through plain accessors. All three nested classes are
 * inner (non-static), so instances are created down the chain, e.g. bean.new BodyEntity() and then
 * body.new ListEntity().
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

public class GetPostLikeBean implements IBaseBean {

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

    @Override
    public String getCode() {
        return null;
    }

    public class BodyEntity {

        private String uid;
        private String token;
        private List<ListEntity> list;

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

        /**
         * No copy is made: this returns the same list object given to setList, or null if none was
         * set.
         */
        public List<ListEntity> getList() {
            return list;
        }

        public String getToken() {
            return token;
        }

        /**
         * All twelve fields are Strings, with no numeric or boolean ones. Values such as isRead
         * and userIsVip are stored as text, and every field reads as null until its setter is
         * called.
         */
        public class ListEntity {

            private String postsUserId;
            private String postsId;
            private String userHead;
            private String userHeadFrame;
            private String commentId;
            private String userName;
            private String userNameColour;
            private String userId;
            /**
             * Kept as a String rather than a boolean, so checks on it compare text and must match
             * the exact value stored.
             */
            private String isRead;
            private String inspirationId;
            private String userIsVip;
            private String postsTitle;

            public void setPostsUserId(String postsUserId) {
                this.postsUserId = postsUserId;
            }

            public void setPostsId(String postsId) {
                this.postsId = postsId;
            }

            public void setPostsTitle(String postsTitle) {
                this.postsTitle = postsTitle;
            }

            public void setUserHead(String userHead) {
                this.userHead = userHead;
            }

            public void setUserHeadFrame(String userHeadFrame) {
                this.userHeadFrame = userHeadFrame;
            }

            public void setInspirationId(String inspirationId) {
                this.inspirationId = inspirationId;
            }

            public void setIsRead(String isRead) {
                this.isRead = isRead;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUserNameColour(String userNameColour) {
                this.userNameColour = userNameColour;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserIsVip(String userIsVip) {
                this.userIsVip = userIsVip;
            }

            public String getPostsUserId() {
                return postsUserId;
            }

            public String getPostsId() {
                return postsId;
            }

            public String getPostsTitle() {
                return postsTitle;
            }

            public String getUserHead() {
                return userHead;
            }

            public String getUserHeadFrame() {
                return userHeadFrame;
            }

            public String getInspirationId() {
                return inspirationId;
            }

            public String getIsRead() {
                return isRead;
            }

            public String getCommentId() {
                return commentId;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserNameColour() {
                return userNameColour;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserIsVip() {
                return userIsVip;
            }
        }
    }

    /**
     * Inner like the other nested classes here, so an instance needs an enclosing GetPostLikeBean.
     */
    public class StatusEntity {

        private String respMsg;
        private String respCode;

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
}
