/*
 * Models a reply listing hot authors: a status with code and message, and a body whose list holds
 * one entry per author. Each entry bundles the author's profile, one work's identifiers, title and
 * summary, that work's images and its tags. Every nested type is static, so it can be created
 * without an outer instance. Values are kept exactly as set: numeric-looking fields stay strings
 * and nothing is validated, so callers must parse them and expect null or non-numeric text.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.creators_load_yc）
 */
public class OriginalCreatorsBean {
    /**
     * Null until set, so getBody().getHotAuthorList() throws a NullPointerException when the reply
     * carried no body.
     */
    private BodyBean body;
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
         * Returned by reference with no copy; a missing list stays null rather than empty, so
         * callers that iterate must check for null first.
         */
        private List<HotAuthorListBean> hotAuthorList;

        public List<HotAuthorListBean> getHotAuthorList() {
            return hotAuthorList;
        }

        public void setHotAuthorList(List<HotAuthorListBean> hotAuthorList) {
            this.hotAuthorList = hotAuthorList;
        }

        /**
         * One author together with one of their works; identifiers such as authorId, worksNo and
         * collectionId are plain strings and are never checked for being present.
         */
        public static class HotAuthorListBean {
            private String authorDesc;
            private String authorHeadFrame;
            private String authorId;
            /**
             * A String, not a boolean, so testing it needs a string comparison, and an unset value
             * is null rather than false.
             */
            private String authorIsVip;
            private String authorName;
            /**
             * The name keeps this exact casing, including the lowercase "name"; the getter and
             * setter follow that same spelling.
             */
            private String authornameColour;
            private String collectionId;
            /**
             * A raw array that the getter returns as is, so writing into the returned array
             * changes this bean; it may also be null.
             */
            private String[] commentTags;
            /**
             * Text, not a number: a value such as "12" must go through Integer.parseInt before any
             * arithmetic, and that call throws NumberFormatException on null or on text like
             * "12.5".
             */
            private String evaluateNum;
            /**
             * Holds wrappers around a single image string rather than the strings themselves, so
             * the first image is getImgList().get(0).getWorksImg(), which fails on a null or empty
             * list.
             */
            private List<ImgListBean> imgList;
            /**
             * Like evaluateNum, kept as text and never parsed here.
             */
            private String point;
            private String summary;
            /**
             * Tag entries use this entry's own TagsListBean type, not the tag types of the other
             * reply beans.
             */
            private List<TagsListBean> tagsList;
            private String worksNo;
            private String worksTitle;
            private String worksType;
            /**
             * A primitive boolean, so it reads false when never set, and an unfollowed author
             * cannot be told apart from a missing value.
             */
            private boolean followAuthor;
            private String authorHead;

            public String getAuthorDesc() {
                return authorDesc;
            }

            public void setAuthorDesc(String authorDesc) {
                this.authorDesc = authorDesc;
            }

            public String getAuthorHeadFrame() {
                return authorHeadFrame;
            }

            public void setAuthorHeadFrame(String authorHeadFrame) {
                this.authorHeadFrame = authorHeadFrame;
            }

            public String getAuthorId() {
                return authorId;
            }

            public void setAuthorId(String authorId) {
                this.authorId = authorId;
            }

            public String getAuthorIsVip() {
                return authorIsVip;
            }

            public void setAuthorIsVip(String authorIsVip) {
                this.authorIsVip = authorIsVip;
            }

            public String getAuthorName() {
                return authorName;
            }

            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            public String getAuthornameColour() {
                return authornameColour;
            }

            public void setAuthornameColour(String authornameColour) {
                this.authornameColour = authornameColour;
            }

            public String getCollectionId() {
                return collectionId;
            }

            public void setCollectionId(String collectionId) {
                this.collectionId = collectionId;
            }

            public String[] getCommentTags() {
                return commentTags;
            }

            public void setCommentTags(String[] commentTags) {
                this.commentTags = commentTags;
            }

            public String getEvaluateNum() {
                return evaluateNum;
            }

            public void setEvaluateNum(String evaluateNum) {
                this.evaluateNum = evaluateNum;
            }

            public List<ImgListBean> getImgList() {
                return imgList;
            }

            public void setImgList(List<ImgListBean> imgList) {
                this.imgList = imgList;
            }

            public String getPoint() {
                return point;
            }

            public void setPoint(String point) {
                this.point = point;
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

            public boolean isFollowAuthor() {
                return followAuthor;
            }

            public void setFollowAuthor(boolean followAuthor) {
                this.followAuthor = followAuthor;
            }

            public String getAuthorHead() {
                return authorHead;
            }

            public void setAuthorHead(String authorHead) {
                this.authorHead = authorHead;
            }

            /**
             * Has the same three string fields as the tag types in the other beans, but it is a
             * separate class, so its instances cannot be passed where those types are expected.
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

            /**
             * Wraps exactly one image string; a list of these stands for the work's images in
             * order.
             */
            public static class ImgListBean {
                private String worksImg;

                public String getWorksImg() {
                    return worksImg;
                }

                public void setWorksImg(String worksImg) {
                    this.worksImg = worksImg;
                }
            }
        }
    }

    /**
     * The code and message stay as set; respCode is a String and must be compared with equals.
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
