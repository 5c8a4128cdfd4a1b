/*
 * Carries a response that lists comments on a post, together with a status block whose code
 * getCode returns. Each comment has author display data, a floor position and an optional summary
 * of the comment it refers to. The bean owns a BodyEntity and a StatusEntity, and the body owns a
 * list of PostsCommentListEntity records. Each record may hold a ParenCommenttMap with a parent
 * comment's content, post id and username. Comment records compare and hash by commentId alone, so
 * duplicates of one comment collapse to a single element in hash-based collections.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;
import java.util.Objects;

public class PostLeavingBean implements IBaseBean {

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
     * Reads status without a check: a null status throws NullPointerException, and an unset
     * respCode yields null.
     */
    @Override
    public String getCode() {
        return status.respCode;
    }

    public class BodyEntity {

        /**
         * Stores the caller's list reference as given, so it is null until setPostsCommentList
         * runs.
         */
        private List<PostsCommentListEntity> postsCommentList;
        private String token;
        private String uid;

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setPostsCommentList(List<PostsCommentListEntity> postsCommentList) {
            this.postsCommentList = postsCommentList;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUid() {
            return uid;
        }

        public List<PostsCommentListEntity> getPostsCommentList() {
            return postsCommentList;
        }

        public String getToken() {
            return token;
        }

        /**
         * One comment. Its parent is described twice: as plain id strings (parentCommentId,
         * parentUserId) and as the nested ParenCommenttMap object.
         */
        public class PostsCommentListEntity {

            private String commentContent;
            private String commentId;
            private String commentType;
            private long createTime;
            /**
             * Primitive int, so an unset floor reads as 0; nothing here enforces that floors are
             * ordered or unique.
             */
            private int floor;
            private String headFrame;
            private String headImg;
            private String nameColour;
            /**
             * Summary of the referenced comment. It is null when not assigned, so callers must
             * check it before calling its getters.
             */
            private ParenCommenttMap parenCommenttMap;
            private String parentCommentId;
            private String parentUserId;
            private String postsId;
            private String userId;
            private String username;

            public ParenCommenttMap getParenCommenttMap() {
                return parenCommenttMap;
            }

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

            /**
             * Fields have package-private access and only getters, so code in this package can
             * assign them directly while code elsewhere can only read them.
             */
            public class ParenCommenttMap {
                String commentContent ;
                String postsId ;
                String username ;

                public String getUsername() {
                    return username;
                }

                public String getPostsId() {
                    return postsId;
                }

                public String getCommentContent() {
                    return commentContent;
                }
            }

            /**
             * Equality uses commentId alone, so two comments with the same id but different text
             * are equal. Null ids on both sides compare equal, while null or an object of another
             * type gives false.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof PostsCommentListEntity)) return false;
                PostsCommentListEntity postsCommentList = (PostsCommentListEntity) o;
                return Objects.equals(commentId, postsCommentList.commentId);

            }

            /**
             * Matches equals by hashing only commentId: Objects.hash returns 31 +
             * commentId.hashCode(), which is 31 + 97 = 128 for "a" and 31 when commentId is null.
             */
            @Override
            public int hashCode() {
                return Objects.hash(commentId);
            }
        }
    }

    /**
     * Inner class holding respCode, the value getCode returns, and respMsg, which is reachable
     * only through its getter.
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
