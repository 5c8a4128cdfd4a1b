/*
 * Represents a search result response, with a status block whose code getCode returns. The results
 * are post records with author display fields, and each record can carry a small comment
 * reference. The bean holds a BodyEntity and a StatusEntity, and the body holds a list of
 * ListEntity records. ListEntity equality and hashing use postsId only, so a post returned twice
 * counts once in a HashSet. Every nested type is an inner class bound to its enclosing instance.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;
import java.util.Objects;

public class PostSearchDetailBean implements IBaseBean {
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
     * A null status throws NullPointerException here, and a status with no respCode set returns
     * null.
     */
    @Override
    public String getCode() {
        return status.respCode;
    }

    public class BodyEntity {
        /**
         * Results list, kept as the exact reference given to setList; it is null if never set.
         */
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
         * One search hit. Its fields mirror the post summaries of the detail response, with the
         * comment reference added.
         */
        public class ListEntity {
            /**
             * The field is private, and the only accessor declared for it is a setter, so its
             * value can be read only from code inside PostSearchDetailBean.
             */
            private CommentBean comment;
            /**
             * Like-count and comment-count are strings, so they need parsing before any numeric
             * comparison.
             */
            private String commentPostsCount;
            /**
             * Primitive long times default to 0 when absent.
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

            public void setComment(CommentBean comment) {
                this.comment = comment;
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
             * Two hits are equal when their postsIds match, whatever their comment reference,
             * counts or times. Null postsIds on both sides are equal, and null or another type
             * gives false.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof ListEntity)) return false;
                ListEntity listEntity = (ListEntity) o;
                return Objects.equals(postsId, listEntity.postsId);
            }

            /**
             * Hashes only postsId to stay consistent with equals: 31 + postsId.hashCode(), which
             * gives 128 for "a" and 31 for a null id.
             */
            @Override
            public int hashCode() {
                return Objects.hash(postsId);
            }

            /**
             * Private, so the type can be named only inside PostSearchDetailBean. Code elsewhere
             * can't declare a variable of this type even though setComment is public. Its postsId
             * field is package-private and is exposed through getPostsId.
             */
            private class CommentBean{
                String postsId;

                public String getPostsId() {
                    return postsId;
                }
            }
        }
    }

    /**
     * Inner class; getCode reads its respCode, and respMsg is available through the getter.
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
