/*
 * Describes a response that lists posts with their full content and author display data, plus a
 * status block that getCode reads. The bean holds a BodyEntity and a StatusEntity, and the body
 * holds a list of PostsListMapEntity records. Unlike in the other post beans, BodyEntity and
 * PostsListMapEntity are static nested classes and can be built without an enclosing instance.
 * StatusEntity is still an inner class tied to a PostTitleBean. No equals or hashCode is declared,
 * so records compare by identity.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

public class PostTitleBean implements IBaseBean {

    private PostTitleBean.BodyEntity body;
    private PostTitleBean.StatusEntity status;

    public void setBody(PostTitleBean.BodyEntity body) {
        this.body = body;
    }

    public void setStatus(PostTitleBean.StatusEntity status) {
        this.status = status;
    }

    public PostTitleBean.BodyEntity getBody() {
        return body;
    }

    public PostTitleBean.StatusEntity getStatus() {
        return status;
    }

    /**
     * Reads status without a check, so calling getCode before a non-null status is set throws
     * NullPointerException; an unset respCode returns null.
     */
    @Override
    public String getCode() {
        return status.respCode;
    }

    /**
     * Static, so new PostTitleBean.BodyEntity() works on its own and holds no reference to a
     * PostTitleBean.
     */
    public static class BodyEntity {

        /**
         * Stores the list reference passed to the setter without copying it; it is null until
         * assigned.
         */
        private List<PostTitleBean.BodyEntity.PostsListMapEntity> postsListMap;
        private String token;
        private String uid;

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setPostsListMap(List<PostTitleBean.BodyEntity.PostsListMapEntity> postsListMap) {
            this.postsListMap = postsListMap;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUid() {
            return uid;
        }

        public List<PostTitleBean.BodyEntity.PostsListMapEntity> getPostsListMap() {
            return postsListMap;
        }

        public String getToken() {
            return token;
        }

        /**
         * Static as well, so records can be constructed directly, for example when building test
         * data, without first creating a body or bean.
         */
        public static class PostsListMapEntity {

            /**
             * Counts are strings and need parsing before numeric use.
             */
            private String commentPostsCount;
            /**
             * Primitive long times read as 0 when never set.
             */
            private long createTime;
            private String imgUrl;
            private String inspiration;
            private String inspirationId;
            private String likePostsCount;
            /**
             * Carries the full post text next to postsTitle and postsDesc; the setter and getter
             * pass the string through unchanged.
             */
            private String postsContent;
            private String postsDesc;
            private String postsId;
            private String postsTitle;
            private long replayTime;
            private String userHead;
            private String userHeadFrame;
            private String userId;
            private String userIsVip;
            private String userName;
            private String userNameColour;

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

            public void setLikePostsCount(String likePostsCount) {
                this.likePostsCount = likePostsCount;
            }

            public void setReplayTime(long replayTime) {
                this.replayTime = replayTime;
            }

            public void setPostsContent(String postsContent) {
                this.postsContent = postsContent;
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

            public String getLikePostsCount() {
                return likePostsCount;
            }

            public long getReplayTime() {
                return replayTime;
            }

            public String getPostsContent() {
                return postsContent;
            }
        }
    }

    /**
     * Still an inner class, so constructing one needs an existing bean, as in bean.new
     * StatusEntity(). Its respCode is what getCode returns.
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
}
