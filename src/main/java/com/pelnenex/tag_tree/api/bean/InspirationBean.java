/*
 * Holds a decoded list of posts: a status pair, and a body with token, uid and postsListMap, whose
 * entries carry post text, author details, an image, counters and times. Each post can also hold a
 * ViewModelWithFlag, which implements the expandable-text library's ExpandableStatusFix and keeps
 * a title and a StatusType, so an expand or collapse state can stay with the post object. Every
 * nested type here is a non-static inner class, so hand-made instances need their enclosing
 * object, as in body.new PostsListMapEntity() or post.new ViewModelWithFlag(title). getCode
 * reaches into status, so status must be set before getCode is called.
 */
package com.pelnenex.tag_tree.api.bean;

import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.ctetin.expandabletextviewlibrary.model.ExpandableStatusFix;

import java.util.List;

public class InspirationBean  implements IBaseBean{

    @Override
    public String getCode() {
        return status.respCode;
    }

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
         * Posts in the order they were set. The list is null until setPostsListMap supplies it, so
         * callers need a null check before iterating.
         */
        private List<PostsListMapEntity> postsListMap;

        public void setToken(String token) {
            this.token = token;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setPostsListMap(List<PostsListMapEntity> postsListMap) {
            this.postsListMap = postsListMap;
        }

        public String getToken() {
            return token;
        }

        public String getUid() {
            return uid;
        }

        public List<PostsListMapEntity> getPostsListMap() {
            return postsListMap;
        }

        /**
         * One post in the list. Flags such as userIsVip and isEssence are kept as text, so callers
         * compare them as strings themselves.
         */
        public class PostsListMapEntity {
            private String postsDesc;
            private String postsId;
            private String postsTitle;
            private String inspirationId;
            private String userName;
            private String userId;
            private String userHead;
            private String userHeadFrame;
            private String userIsVip;
            private String imgUrl;
            private String isEssence;//是否精华
            /**
             * createTime and replayTime are longs passed through unchanged; their unit and epoch
             * come from whatever produced the data.
             */
            private long createTime;
            private  long replayTime;
            /**
             * The comment and like counts are Strings, so numeric use needs parsing:
             * Integer.parseInt("12") gives 12, while a null or non-numeric value throws
             * NumberFormatException.
             */
            private String commentPostsCount;
            private String likePostsCount;
            private String inspiration;
            private String userNameColour;

            /**
             * 灵感是否展开等的状态
             */
            private ViewModelWithFlag flag;

            /**
             * Returns the stored holder itself, so every reader of this post shares it and a
             * status change made through it is seen by all of them.
             */
            public ViewModelWithFlag getFlag() {
                return flag;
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

            /**
             * 帖子描述的展开状态
             */
            public class ViewModelWithFlag implements ExpandableStatusFix {

                /**
                 * title holds the text whose expansion is tracked, and status holds the last
                 * StatusType stored.
                 */
                private String title;
                private StatusType status;


                /**
                 * Must be built from a post instance, as in post.new ViewModelWithFlag(title).
                 * Status stays null until setStatus is called, so readers of getStatus must handle
                 * null.
                 */
                public ViewModelWithFlag(String title) {
                    this.title = title;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * setStatus and getStatus form the ExpandableStatusFix pair. They only store and
                 * return the value, so the state lasts as long as this object stays with its post.
                 */
                @Override
                public void setStatus(StatusType status) {
                    this.status = status;
                }

                @Override
                public StatusType getStatus() {
                    return status;
                }

            }
        }
    }
}
