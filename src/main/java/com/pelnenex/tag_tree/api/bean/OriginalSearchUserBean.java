/*
 * Models a user search reply: a status, and a body whose list holds one flat entry per match. Each
 * entry mixes author data and one work's data. It overlaps OriginalCreatorsBean's author entry,
 * but several fields use different names and shapes: isVip, evaluateCount, worksPoint, headFrame,
 * nameColour, and one workImage string in place of an image list. Code that handles both replies
 * must map fields by hand, and nothing is validated or converted.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.user_search_yc）
 */
public class OriginalSearchUserBean {
    /**
     * Null until set, so getBody().getList() throws a NullPointerException on a reply without a
     * body.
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
         * Returned by reference, so callers see and make changes in place; null means no list was
         * set.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One match pairing an author with one work, with no nested image type.
         */
        public static class ListBean {
            private String authorDesc;
            private String authorId;
            private String authorName;
            private String collectionId;
            /**
             * A raw array returned uncopied, so writes into it change this bean; it may be null.
             */
            private String[] commentTags;
            /**
             * Named evaluateCount here but evaluateNum in the creators reply; both are Strings
             * that need parsing before arithmetic.
             */
            private String evaluateCount;
            /**
             * Counterpart of authorHeadFrame in the creators reply, without the author prefix.
             */
            private String headFrame;
            /**
             * A String, so its accessors are getIsVip and setIsVip rather than an isVip() boolean
             * getter, and an unset value is null.
             */
            private String isVip;
            /**
             * Counterpart of authornameColour in the creators reply.
             */
            private String nameColour;
            private String summary;
            private String worksNo;
            /**
             * Holds what the creators reply calls point, still as a String.
             */
            private String worksPoint;
            /**
             * Elements are this entry's own WorksTagsBean type, separate from the other beans' tag
             * classes.
             */
            private List<WorksTagsBean> worksTags;
            private String worksTitle;
            private String worksType;
            /**
             * A primitive boolean, so it reads false when never set.
             */
            private boolean followAuthor;
            /**
             * Counterpart of authorHead in the creators reply.
             */
            private String headImg;
            /**
             * A single image string, where the creators reply keeps a list of image wrappers, so
             * the first image is read directly with no list check.
             */
            private String workImage;

            public String getAuthorDesc() {
                return authorDesc;
            }

            public void setAuthorDesc(String authorDesc) {
                this.authorDesc = authorDesc;
            }

            public String getAuthorId() {
                return authorId;
            }

            public void setAuthorId(String authorId) {
                this.authorId = authorId;
            }

            public String getAuthorName() {
                return authorName;
            }

            public void setAuthorName(String authorName) {
                this.authorName = authorName;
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

            public String getEvaluateCount() {
                return evaluateCount;
            }

            public void setEvaluateCount(String evaluateCount) {
                this.evaluateCount = evaluateCount;
            }

            public String getHeadFrame() {
                return headFrame;
            }

            public void setHeadFrame(String headFrame) {
                this.headFrame = headFrame;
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

            public String getWorksNo() {
                return worksNo;
            }

            public void setWorksNo(String worksNo) {
                this.worksNo = worksNo;
            }

            public String getWorksPoint() {
                return worksPoint;
            }

            public void setWorksPoint(String worksPoint) {
                this.worksPoint = worksPoint;
            }

            public List<WorksTagsBean> getWorksTags() {
                return worksTags;
            }

            public void setWorksTags(List<WorksTagsBean> worksTags) {
                this.worksTags = worksTags;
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

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public String getWorkImage() {
                return workImage;
            }

            public void setWorkImage(String workImage) {
                this.workImage = workImage;
            }

            /**
             * The same three string fields as the other tag types, but a distinct nested class.
             */
            public static class WorksTagsBean {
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

    public static class StatusBean {
        /**
         * Kept as a String; compare respCode with equals.
         */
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
