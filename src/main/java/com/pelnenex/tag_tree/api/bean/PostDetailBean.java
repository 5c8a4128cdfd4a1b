/*
 * Models a response that returns a list of post summaries with author display details, plus a
 * status block whose code getCode exposes. The bean owns a BodyEntity and a StatusEntity, and the
 * body owns a list of PostsListMapEntity records. Post records compare and hash by postsId alone,
 * so a HashSet or HashMap treats repeated entries for one post as a single element. Every nested
 * class is an inner class tied to an enclosing instance.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;
import java.util.Objects;

public class PostDetailBean implements IBaseBean {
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
     * Reads status without a check, so setStatus must first be called with a non-null value or a
     * NullPointerException is thrown. A status whose respCode was never set yields null.
     */
    @Override
    public String getCode() {
        return status.respCode;
    }

    public class BodyEntity {
        /**
         * Holds exactly the reference passed to setPostsListMap, so it is null until set and
         * shares later changes made to that list.
         */
        private List<PostsListMapEntity> postsListMap;
        private String token;
        private String uid;

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setPostsListMap(List<PostsListMapEntity> postsListMap) {
            this.postsListMap = postsListMap;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUid() {
            return uid;
        }

        public List<PostsListMapEntity> getPostsListMap() {
            return postsListMap;
        }

        public String getToken() {
            return token;
        }

        /**
         * A record's identity is its postsId. Counts, author display data and times play no part
         * when records are compared or hashed.
         */
        public class PostsListMapEntity {
            /**
             * Counts are held as strings, so arithmetic or numeric sorting on them needs parsing
             * first.
             */
            private String commentPostsCount;
            /**
             * createTime and replayTime are primitive longs and read as 0 when never set.
             */
            private long createTime;
            private String imgUrl;
            private String inspiration;
            private String inspirationId;
            private String isEssence;
            private String isHot;
            private String likePostsCount;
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

            public void setLikePostsCount(String likePostsCount) {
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

            public String getLikePostsCount() {
                return likePostsCount;
            }

            public long getReplayTime() {
                return replayTime;
            }

            public String getIsHot() {
                return isHot;
            }

            /**
             * Two records are equal when their postsIds match, even if their titles, counts or
             * times differ. The instanceof test also returns false for null, so equals(null) is
             * false. Two records that both have a null postsId count as equal, since
             * Objects.equals(null, null) is true.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof PostsListMapEntity)) return false;
                PostsListMapEntity postsListMapEntity = (PostsListMapEntity) o;
                return Objects.equals(postsId, postsListMapEntity.postsId);

            }

            /**
             * Hashes the same single field that equals compares, which keeps the equals/hashCode
             * contract. Objects.hash(postsId) is 31 + postsId.hashCode(), so postsId "a" hashes to
             * 31 + 97 = 128, and a null postsId hashes to 31.
             */
            @Override
            public int hashCode() {
                return Objects.hash(postsId);
            }
        }
    }

    /**
     * Same shape as the status blocks in the other beans, but a separate inner type, so instances
     * can't be passed from one bean to another.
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
