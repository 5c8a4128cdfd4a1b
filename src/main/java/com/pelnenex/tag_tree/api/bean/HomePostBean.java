/*
 * Data holder for a page of posts. The top-level object holds a BodyEntity and a StatusEntity.
 * BodyEntity holds uid, token and one ResultEntity, and ResultEntity pairs a postsCount with a
 * list of ListEntity post rows. All nested classes are inner (non-static), so they are built down
 * the chain: bean.new BodyEntity(), then body.new ResultEntity(), then result.new ListEntity().
 * Apart from getCode, which pulls the code out of the StatusEntity, every method is a plain
 * accessor.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

public class HomePostBean implements IBaseBean {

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
        return status.respCode;
    }

    public class BodyEntity {

        /**
         * A single object rather than a list as in DrawTagBean. The list of rows sits one level
         * further down, inside ResultEntity.
         */
        private ResultEntity result;
        private String uid;
        private String token;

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

        public class ResultEntity {

            /**
             * Set separately from list and never derived from it, so nothing keeps it equal to
             * list.size(). When unset it reads as 0.
             */
            private int postsCount;
            private List<ListEntity> list;

            public void setPostsCount(int postsCount) {
                this.postsCount = postsCount;
            }

            public void setList(List<ListEntity> list) {
                this.list = list;
            }

            public int getPostsCount() {
                return postsCount;
            }

            /**
             * Returns the stored list itself, so edits through this reference change the list the
             * ResultEntity holds.
             */
            public List<ListEntity> getList() {
                return list;
            }

            /**
             * Fields of mixed types: createTime and replayTime are long and read 0 when unset,
             * while counters such as commentPostsCount and likePostsCount are Strings and read
             * null when unset.
             */
            public class ListEntity {

                private String postsDesc;
                private String postsId;
                private String userHeadFrame;
                private String inspiration;
                private String userName;
                private String userNameColour;
                private String userId;
                /**
                 * Held as a String, like isHot and userIsVip, so any yes/no reading of it is a
                 * string comparison.
                 */
                private String isEssence;
                private String userIsVip;
                private String imgUrl;
                private String postsTitle;
                private String userHead;
                private long createTime;
                /**
                 * Text here, whereas InsDetailBean keeps its commentPostsCount as an int. Moving a
                 * value between the two needs parsing or formatting.
                 */
                private String commentPostsCount;
                private String inspirationId;
                private String likePostsCount;
                /**
                 * A separate timestamp from createTime. Both are raw long values with no unit
                 * conversion in this class.
                 */
                private long replayTime;
                private String isHot;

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
            }
        }
    }

    /**
     * Its respCode is the value getCode returns for the whole bean.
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
