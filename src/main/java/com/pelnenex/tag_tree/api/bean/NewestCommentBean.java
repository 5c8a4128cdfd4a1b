/*
 * Holds one parsed reply listing comments as plain mutable holders: the outer object carries a
 * body and a status, and the body holds the evaluatesList entries directly. Each entry joins a
 * commenter's display fields with the commented work's number, title and type, plus the comment
 * text and two separate tag collections. No type overrides equals or hashCode, and nothing
 * validates the tree, so callers null-check body and the list before reading.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.comment_load_yc）
 */
public class NewestCommentBean {
    /**
     * Null until set; entries are read via getBody().getEvaluatesList().
     */
    private BodyBean body;
    /**
     * Set independently of body; no check ties a status code to the list being present.
     */
    private StatusBean status;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public static class BodyBean {
        /**
         * Returned as the same list object that was set, so edits through the getter change this
         * body.
         */
        private List<EvaluatesListBean> evaluatesList;

        public List<EvaluatesListBean> getEvaluatesList() {
            return evaluatesList;
        }

        public void setEvaluatesList(List<EvaluatesListBean> evaluatesList) {
            this.evaluatesList = evaluatesList;
        }

        public static class EvaluatesListBean {
            /**
             * Commenter fields (userId, userName, headFrame, nameColour, headImg) sit beside work
             * fields (worksNo, worksTitle, worksType) in one flat holder.
             */
            private String browseUser;
            private String comment;
            /**
             * A plain String array, unlike tagsList below, which is a List of holders; the two are
             * stored apart and never merged or compared.
             */
            private String[] commentTags;
            private String headFrame;
            /**
             * An int defaulting to 0 when unset.
             */
            private int heatNum;
            /**
             * String flag kept beside the boolean vip field; getIsVip and isVip read different
             * fields, and setting one never changes the other.
             */
            private String isVip;
            private String nameColour;
            private String summary;
            /**
             * Each element carries tag name, number and type strings; may be null independently of
             * commentTags.
             */
            private List<TagsListBean> tagsList;
            private String userId;
            private String userName;
            private String worksNo;
            private String worksTitle;
            private String worksType;
            /**
             * Defaults to false; isVip() returns this boolean, not the isVip string above.
             */
            private boolean vip;
            /**
             * Null until setHeadImg is called.
             */
            private String headImg;

            public String getBrowseUser() {
                return browseUser;
            }

            public void setBrowseUser(String browseUser) {
                this.browseUser = browseUser;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String[] getCommentTags() {
                return commentTags;
            }

            public void setCommentTags(String[] commentTags) {
                this.commentTags = commentTags;
            }

            public String getHeadFrame() {
                return headFrame;
            }

            public void setHeadFrame(String headFrame) {
                this.headFrame = headFrame;
            }

            public int getHeatNum() {
                return heatNum;
            }

            public void setHeatNum(int heatNum) {
                this.heatNum = heatNum;
            }

            public String getIsVip() {
                return isVip;
            }

            public void setIsVip(String isVip) {
                this.isVip = isVip;
            }

            public String getNameColour() {
                return nameColour;
            }

            public void setNameColour(String nameColour) {
                this.nameColour = nameColour;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public List<TagsListBean> getTagsList() {
                return tagsList;
            }

            public void setTagsList(List<TagsListBean> tagsList) {
                this.tagsList = tagsList;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getWorksNo() {
                return worksNo;
            }

            public void setWorksNo(String worksNo) {
                this.worksNo = worksNo;
            }

            public String getWorksTitle() {
                return worksTitle;
            }

            public void setWorksTitle(String worksTitle) {
                this.worksTitle = worksTitle;
            }

            public String getWorksType() {
                return worksType;
            }

            public void setWorksType(String worksType) {
                this.worksType = worksType;
            }

            public boolean isVip() {
                return vip;
            }

            public void setVip(boolean vip) {
                this.vip = vip;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            /**
             * Same three string fields as the tag holders in the other replies, but a separate
             * class, so values must be copied across by hand.
             */
            public static class TagsListBean {
                private String tagName;
                private String tagNo;
                private String tagType;

                public String getTagName() {
                    return tagName;
                }

                public void setTagName(String tagName) {
                    this.tagName = tagName;
                }

                public String getTagNo() {
                    return tagNo;
                }

                public void setTagNo(String tagNo) {
                    this.tagNo = tagNo;
                }

                public String getTagType() {
                    return tagType;
                }

                public void setTagType(String tagType) {
                    this.tagType = tagType;
                }
            }
        }
    }

    /**
     * Raw code and message strings; nothing here reads them before body is used.
     */
    public static class StatusBean {
        private String respCode;
        private String respMsg;

        public String getRespCode() {
            return respCode;
        }

        public void setRespCode(String respCode) {
            this.respCode = respCode;
        }

        public String getRespMsg() {
            return respMsg;
        }

        public void setRespMsg(String respMsg) {
            this.respMsg = respMsg;
        }
    }
}
