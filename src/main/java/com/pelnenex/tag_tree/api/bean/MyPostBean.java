/*
 * Holds a response with a status and a body whose list contains post records, each with a title,
 * description, image url, author details, two times and counters. getCode returns the status code
 * through IBaseBean. The nested types are inner classes, as in MyLeavingBean, so each needs an
 * enclosing instance. All setters store values as given, with no checks.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

public class MyPostBean implements IBaseBean{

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
     * Uses the same direct read of status.respCode as the other beans: NullPointerException when
     * status is null, and null when the code was never set.
     */
    @Override
    public String getCode() {
        return status.respCode;
    }

    /**
     * Inner class, so it is created through a MyPostBean, as bean.new StatusEntity().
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

    public class BodyEntity {

        private String token;
        private String uid;
        /**
         * setList keeps the given list reference and getList returns it, so edits made by either
         * holder are shared; it is null until set.
         */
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

        public List<ListEntity> getList() {
            return list;
        }

        public String getToken() {
            return token;
        }

        /**
         * Inner class of BodyEntity. The unset long times and the int like count read 0, and the
         * String fields read null.
         */
        public class ListEntity {
            private String postsStatus;
            /**
             * Held as a String while likePostsCount is an int, so combining the two needs a parse
             * first: Integer.parseInt on "12" plus a like count of 3 gives 15.
             */
            private String commentPostsCount;
            private String postsTitle;
            private String postsId;
            private String userHead;
            private long createTime;
            private String inspiration;
            private String imgUrl;
            /**
             * A second long time beside createTime; nothing here orders or compares the two.
             */
            private long replayTime;
            private int likePostsCount;
            private String inspirationId;
            private String userIsVip;
            /**
             * isEssence and isHot are Strings, not booleans, so they are compared as text and read
             * null rather than false when unset.
             */
            private String isEssence;
            private String isHot;
            private String postsDesc;
            private String userId;
            private String userHeadFrame;
            private String userName;
            private String userNameColour;

            public String getPostsStatus() {
                return postsStatus;
            }

            public void setPostsId(String postsId) {
                this.postsId = postsId;
            }

            public void setPostsDesc(String postsDesc) {
                this.postsDesc = postsDesc;
            }

            public void setUserHeadFrame(String userHeadFrame) {
                this.userHeadFrame = userHeadFrame;
            }

            public void setInspiration(String inspiration) {
                this.inspiration = inspiration;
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

            public void setIsEssence(String isEssence) {
                this.isEssence = isEssence;
            }

            public void setUserIsVip(String userIsVip) {
                this.userIsVip = userIsVip;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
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

            public void setCommentPostsCount(String commentPostsCount) {
                this.commentPostsCount = commentPostsCount;
            }

            public void setInspirationId(String inspirationId) {
                this.inspirationId = inspirationId;
            }

            public void setLikePostsCount(int likePostsCount) {
                this.likePostsCount = likePostsCount;
            }

            public void setReplayTime(long replayTime) {
                this.replayTime = replayTime;
            }

            public void setIsHot(String isHot) {
                this.isHot = isHot;
            }

            public String getPostsId() {
                return postsId;
            }

            public String getPostsDesc() {
                return postsDesc;
            }

            public String getUserHeadFrame() {
                return userHeadFrame;
            }

            public String getInspiration() {
                return inspiration;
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

            public String getIsEssence() {
                return isEssence;
            }

            public String getUserIsVip() {
                return userIsVip;
            }

            public String getImgUrl() {
                return imgUrl;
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

            public String getCommentPostsCount() {
                return commentPostsCount;
            }

            public String getInspirationId() {
                return inspirationId;
            }

            public int getLikePostsCount() {
                return likePostsCount;
            }

            public long getReplayTime() {
                return replayTime;
            }

            public String getIsHot() {
                return isHot;
            }
        }
    }
}
