/*
 * Models a response that lists posts. It has a status part with a response code and message, and a
 * body with a uid, a token and a result that holds a list of post entries plus a posts count.
 * Callers get the outcome code through getCode, which reads the status part, and walk
 * getBody().getResult().getList() for the entries. postsCount is a separate field, so it is not
 * derived from the list and can differ from its size. Every nested type is an inner (non-static)
 * class, so each entry needs an enclosing ResultEntity, which needs a BodyEntity and a
 * StartPostBean.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

public class StartPostBean implements IBaseBean {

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
     * Reads status.respCode directly, so status must be set before this call; a null status throws
     * NullPointerException.
     */
    @Override
    public String getCode() {
        return status.respCode;
    }

    public class BodyEntity {

        private ResultEntity result;
        private String token;
        private String uid;

        public void setResult(ResultEntity result) {
            this.result = result;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public ResultEntity getResult() {
            return result;
        }

        public String getUid() {
            return uid;
        }

        public String getToken() {
            return token;
        }

        /**
         * Holds the post list and its count. list is null until setList is called, and getList
         * returns the stored reference itself rather than a copy.
         */
        public class ResultEntity {

            private List<ListEntity> list;
            /**
             * postsCount is stored as given and is not computed from list, so the two values are
             * independent.
             */
            private int postsCount;

            public void setList(List<ListEntity> list) {
                this.list = list;
            }

            public void setPostsCount(int postsCount) {
                this.postsCount = postsCount;
            }

            public List<ListEntity> getList() {
                return list;
            }

            public int getPostsCount() {
                return postsCount;
            }

            /**
             * One post entry. Its counts (likePostsCount, commentPostsCount) and flags (isEssence,
             * userIsVip, isHot) are all Strings, so reading them as numbers or booleans needs
             * parsing by the caller.
             */
            public class ListEntity {

                private String userName;
                private String userId;
                /**
                 * createTime and replayTime are longs and read as 0 when unset.
                 */
                private long createTime;
                private String postsTitle;
                private String userNameColour;
                private String userHead;
                /**
                 * This count is stored as a String, not an int, so sorting by it compares text:
                 * "9" sorts after "10".
                 */
                private String likePostsCount;
                private String inspiration;
                private String inspirationId;
                private String userHeadFrame;
                private long replayTime;
                private String commentPostsCount;
                private String imgUrl;
                private String postsId;
                private String postsDesc;
                private String isEssence;
                private String userIsVip;
                private String isHot;
                /**
                 * comment is typed with the private CommentBean class, so code outside
                 * StartPostBean can call getComment but cannot name that type in its own
                 * declarations.
                 */
                private CommentBean comment;

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public void setPostsTitle(String postsTitle) {
                    this.postsTitle = postsTitle;
                }

                public void setUserNameColour(String userNameColour) {
                    this.userNameColour = userNameColour;
                }

                public void setUserHead(String userHead) {
                    this.userHead = userHead;
                }

                public void setLikePostsCount(String likePostsCount) {
                    this.likePostsCount = likePostsCount;
                }

                public void setInspiration(String inspiration) {
                    this.inspiration = inspiration;
                }

                public void setInspirationId(String inspirationId) {
                    this.inspirationId = inspirationId;
                }

                public void setUserHeadFrame(String userHeadFrame) {
                    this.userHeadFrame = userHeadFrame;
                }

                public void setReplayTime(long replayTime) {
                    this.replayTime = replayTime;
                }

                public void setCommentPostsCount(String commentPostsCount) {
                    this.commentPostsCount = commentPostsCount;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public void setPostsId(String postsId) {
                    this.postsId = postsId;
                }

                public void setPostsDesc(String postsDesc) {
                    this.postsDesc = postsDesc;
                }

                public void setIsEssence(String isEssence) {
                    this.isEssence = isEssence;
                }

                public void setUserIsVip(String userIsVip) {
                    this.userIsVip = userIsVip;
                }

                public void setIsHot(String isHot) {
                    this.isHot = isHot;
                }

                public void setComment(CommentBean comment) {
                    this.comment = comment;
                }

                public String getUserName() {
                    return userName;
                }

                public String getUserId() {
                    return userId;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public String getPostsTitle() {
                    return postsTitle;
                }

                public String getUserNameColour() {
                    return userNameColour;
                }

                public String getUserHead() {
                    return userHead;
                }

                public String getLikePostsCount() {
                    return likePostsCount;
                }

                public String getInspiration() {
                    return inspiration;
                }

                public String getInspirationId() {
                    return inspirationId;
                }

                public String getUserHeadFrame() {
                    return userHeadFrame;
                }

                public long getReplayTime() {
                    return replayTime;
                }

                public String getCommentPostsCount() {
                    return commentPostsCount;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getPostsId() {
                    return postsId;
                }

                public String getPostsDesc() {
                    return postsDesc;
                }

                public String getIsEssence() {
                    return isEssence;
                }

                public String getUserIsVip() {
                    return userIsVip;
                }

                public String getIsHot() {
                    return isHot;
                }

                public CommentBean getComment() {
                    return comment;
                }


                /**
                 * Private inner record with no setters; nameColour and postsId are package-private
                 * fields read through the two getters.
                 */
                private class CommentBean {
                    String nameColour;
                    String postsId;

                    public String getPostsId() {
                        return postsId;
                    }

                    public String getNameColour() {
                        return nameColour;
                    }
                }
            }
        }
    }

    /**
     * Status part; its respCode is the value getCode returns.
     */
    public class StatusEntity {

        private String respCode;
        private String respMsg;

        public void setRespCode(String respCode) {
            this.respCode = respCode;
        }

        public void setRespMsg(String respMsg) {
            this.respMsg = respMsg;
        }

        public String getRespCode() {
            return respCode;
        }

        public String getRespMsg() {
            return respMsg;
        }
    }
}
