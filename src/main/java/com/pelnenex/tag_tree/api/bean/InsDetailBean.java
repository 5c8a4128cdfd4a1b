/*
 * Data holder for one post's full detail. It is Serializable at every level, so the whole object
 * graph can be written with Java serialization. The top-level object holds a BodyEntity and a
 * StatusEntity. BodyEntity holds uid, token and a single PostsMapEntity with the post's content,
 * author, counters and flags. getCode reads the code from the status. isMyWork is the only method
 * that compares bean data with a value from outside the bean.
 */
package com.pelnenex.tag_tree.api.bean;

import android.text.TextUtils;

import com.pelnenex.tag_tree.utils.LoginInfoUtils;

import java.io.Serializable;

public class InsDetailBean implements IBaseBean, Serializable {

    private BodyEntity body;
    private StatusEntity status;

    @Override
    public String getCode() {
        return status.respCode;
    }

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
     * This inner class keeps a hidden reference to its InsDetailBean. Serializing a BodyEntity on
     * its own therefore also writes the enclosing bean, and that succeeds only because the outer
     * class is Serializable too.
     */
    public class BodyEntity implements Serializable {

        private PostsMapEntity postsMap;
        private String uid;
        private String token;

        public void setPostsMap(PostsMapEntity postsMap) {
            this.postsMap = postsMap;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public PostsMapEntity getPostsMap() {
            return postsMap;
        }

        public String getUid() {
            return uid;
        }

        public String getToken() {
            return token;
        }

        /**
         * Holds a hidden reference to its BodyEntity, and through it to the InsDetailBean.
         * Serializing this object alone writes that whole chain.
         */
        public class PostsMapEntity implements Serializable {

            private String postsId;
            private String userHeadFrame;
            private String inspiration;
            private String userName;
            private String userNameColour;
            private String userId;
            private String isEssence;
            private String userIsVip;
            /**
             * Held as text, like likeFlag. followAuthor is a primitive boolean, so it is the only
             * flag with a default (false) when unset.
             */
            private String collectFlag;
            private String postsTitle;
            private String userHead;
            private long createTime;
            private String collectPostsCount;
            private String postsContent;
            private String inspirationId;
            private String likePostsCount;
            private String likeFlag;
            /**
             * An int here, unlike the String commentPostsCount in HomePostBean, so an unset value
             * reads as 0 rather than null.
             */
            private int commentPostsCount;
            private String empowerType;
            private String isHot;
            private boolean followAuthor;

            /**
             * TextUtils.equals returns true when both values are null or when both strings are
             * equal. So userId "12" against "12" gives true, and against "13" gives false. A post
             * with no userId also counts as matching whenever LoginInfoUtils.getUID() returns
             * null.
             */
            public boolean isMyWork() {
                return TextUtils.equals(userId, LoginInfoUtils.getUID());
            }

            public void setPostsId(String postsId) {
                this.postsId = postsId;
            }

            public void setUserHeadFrame(String userHeadFrame) {
                this.userHeadFrame = userHeadFrame;
            }

            public void setCollectFlag(String collectFlag) {
                this.collectFlag = collectFlag;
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

            public void setPostsTitle(String postsTitle) {
                this.postsTitle = postsTitle;
            }

            public void setUserHead(String userHead) {
                this.userHead = userHead;
            }

            public void setCollectPostsCount(String collectPostsCount) {
                this.collectPostsCount = collectPostsCount;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setCommentPostsCount(int commentPostsCount) {
                this.commentPostsCount = commentPostsCount;
            }

            public void setEmpowerType(String empowerType) {
                this.empowerType = empowerType;
            }

            public void setInspirationId(String inspirationId) {
                this.inspirationId = inspirationId;
            }

            public void setLikePostsCount(String likePostsCount) {
                this.likePostsCount = likePostsCount;
            }

            public void setLikeFlag(String likeFlag) {
                this.likeFlag = likeFlag;
            }

            public void setFollowAuthor(boolean followAuthor) {
                this.followAuthor = followAuthor;
            }

            public void setPostsContent(String postsContent) {
                this.postsContent = postsContent;
            }

            public void setIsHot(String isHot) {
                this.isHot = isHot;
            }

            public String getPostsId() {
                return postsId;
            }

            public String getUserHeadFrame() {
                return userHeadFrame;
            }

            public String getCollectFlag() {
                return collectFlag;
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

            public String getPostsTitle() {
                return postsTitle;
            }

            public String getUserHead() {
                return userHead;
            }

            public String getCollectPostsCount() {
                return collectPostsCount;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getCommentPostsCount() {
                return commentPostsCount;
            }

            public String getEmpowerType() {
                return empowerType;
            }

            public String getInspirationId() {
                return inspirationId;
            }

            public String getLikePostsCount() {
                return likePostsCount;
            }

            public String getLikeFlag() {
                return likeFlag;
            }

            /**
             * A boolean property uses the is- prefix, so there is no getFollowAuthor. Callers and
             * any name-based mapping see the property as followAuthor.
             */
            public boolean isFollowAuthor() {
                return followAuthor;
            }

            public String getPostsContent() {
                return postsContent;
            }

            public String getIsHot() {
                return isHot;
            }
        }
    }

    /**
     * Also Serializable and inner, so serializing it on its own likewise writes its enclosing
     * InsDetailBean.
     */
    public class StatusEntity implements Serializable {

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
