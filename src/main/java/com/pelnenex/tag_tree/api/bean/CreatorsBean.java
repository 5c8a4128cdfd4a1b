/*
 * Holds a response made of a status (code and message) and a body with uid, token and a list of
 * entries. Each entry pairs a work's fields with its author's fields, plus an image list and a tag
 * list. Every nested class is static, so each can be created without an enclosing instance.
 * Besides plain accessors, ListBean derives values from its raw strings: yes-flags for VIP and
 * charge state, a collected flag, comma-split comment tags, the first image and the image count.
 */
package com.pelnenex.tag_tree.api.bean;

import android.text.TextUtils;

import java.util.List;

public class CreatorsBean implements IBaseBean {

    private StatusBean status;
    private BodyBean body;

    /**
     * Returns status.respCode through direct field access. status must be non-null, or this throws
     * NullPointerException.
     */
    @Override
    public String getCode() {
        return status.respCode;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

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

    public static class BodyBean {

        private String uid;
        private String token;
        /**
         * Null until set; each entry's derived getters below have their own null rules.
         */
        private List<ListBean> list;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String authornameColour;
            private String summary;
            private int worksNum;
            private String authorDesc;
            private String worksTitle;
            /**
             * The name is used as it stands. isWorkCollected only tests whether this field is null
             * or empty.
             */
            private String collcectionId;
            private String tagNo;
            private String worksNo;
            private String tagName;
            private String authorId;
            private String worksRegion;
            private String authorHeadFrame;
            /**
             * Raw text flag. isVip() turns it into a boolean, while getIsVip returns it unchanged.
             */
            private String isVip;
            private String authorWord;
            /**
             * workPoint and worksPoint are separate fields, and getCommentTags reads only
             * workPoint.
             */
            private String workPoint;
            private String authorName;
            private String authorHead;
            private String evaluateCount;
            private String worksType;
            private String tagType;
            private String warning;
            private String isCharge;
            /**
             * Primitive, so it reads false until set.
             */
            private boolean followAuthor;
            private String worksPoint;

            /**
             * getImgList and getImageList both return this same list. getWorkImage and
             * getWorkImageCount call size() on it without a null check, so it must be set before
             * either is called.
             */
            private List<ImageListBean> imgList;
            /**
             * Only a getter exists for this list in the class, so it is null unless something
             * assigns the field another way.
             */
            private List<WorksTagsBean> worksTags;

            public List<WorksTagsBean> getWorksTags() {
                return worksTags;
            }

            public String getWorksPoint() {
                return worksPoint;
            }

            public void setWorksPoint(String worksPoint) {
                this.worksPoint = worksPoint;
            }

            public List<ImageListBean> getImgList() {
                return imgList;
            }

            public void setImgList(List<ImageListBean> imgList) {
                this.imgList = imgList;
            }

            public String getAuthornameColour() {
                return authornameColour;
            }

            public void setAuthornameColour(String authornameColour) {
                this.authornameColour = authornameColour;
            }

            /**
             * Returns the same list reference as getImgList.
             */
            public List<ImageListBean> getImageList() {
                return imgList;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public int getWorksNum() {
                return worksNum;
            }

            public void setWorksNum(int worksNum) {
                this.worksNum = worksNum;
            }

            public String getAuthorDesc() {
                return authorDesc;
            }

            public void setAuthorDesc(String authorDesc) {
                this.authorDesc = authorDesc;
            }

            public String getWorksTitle() {
                return worksTitle;
            }

            public void setWorksTitle(String worksTitle) {
                this.worksTitle = worksTitle;
            }

            public String getCollcectionId() {
                return collcectionId;
            }

            public void setCollcectionId(String collcectionId) {
                this.collcectionId = collcectionId;
            }

            public String getTagNo() {
                return tagNo;
            }

            public void setTagNo(String tagNo) {
                this.tagNo = tagNo;
            }

            public String getWorksNo() {
                return worksNo;
            }

            public void setWorksNo(String worksNo) {
                this.worksNo = worksNo;
            }

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public String getAuthorId() {
                return authorId;
            }

            public void setAuthorId(String authorId) {
                this.authorId = authorId;
            }

            public String getAuthorHeadFrame() {
                return authorHeadFrame;
            }

            public void setAuthorHeadFrame(String authorHeadFrame) {
                this.authorHeadFrame = authorHeadFrame;
            }

            public String getWorksRegion() {
                return worksRegion;
            }

            public void setWorksRegion(String worksRegion) {
                this.worksRegion = worksRegion;
            }

            public String getIsVip() {
                return isVip;
            }

            public void setIsVip(String isVip) {
                this.isVip = isVip;
            }

            public String getAuthorWord() {
                return authorWord;
            }

            public void setAuthorWord(String authorWord) {
                this.authorWord = authorWord;
            }

            public String getWorkPoint() {
                return workPoint;
            }

            public void setWorkPoint(String workPoint) {
                this.workPoint = workPoint;
            }

            public String getAuthorName() {
                return authorName;
            }

            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            public String getAuthorHead() {
                return authorHead;
            }

            public void setAuthorHead(String authorHead) {
                this.authorHead = authorHead;
            }

            public String getEvaluateCount() {
                return evaluateCount;
            }

            public void setEvaluateCount(String evaluateCount) {
                this.evaluateCount = evaluateCount;
            }

            public String getWorksType() {
                return worksType;
            }

            public void setWorksType(String worksType) {
                this.worksType = worksType;
            }

            public String getTagType() {
                return tagType;
            }

            public void setTagType(String tagType) {
                this.tagType = tagType;
            }

            public String getWarning() {
                return warning;
            }

            public void setWarning(String warning) {
                this.warning = warning;
            }

            public String getIsCharge() {
                return isCharge;
            }

            public void setIsCharge(String isCharge) {
                this.isCharge = isCharge;
            }

            public boolean isFollowAuthor() {
                return followAuthor;
            }

            public void setFollowAuthor(boolean followAuthor) {
                this.followAuthor = followAuthor;
            }

            /**
             * True only for the exact, case-sensitive text "yes"; "Yes", "1" or null all give
             * false. TextUtils.equals compares a null argument without throwing.
             */
            public boolean isVip() {
                return TextUtils.equals(isVip,"yes");
            }

            /**
             * Returns null, not an empty array, when workPoint is null or empty. Otherwise
             * String.split on "," drops trailing empty pieces but keeps inner ones. So "a,b" gives
             * [a, b], "a,,b" gives [a, , b], and "a,b," gives [a, b].
             */
            public String[] getCommentTags() {
                return TextUtils.isEmpty(workPoint) ? null : workPoint.split(",");
            }

            /**
             * True when collcectionId holds at least one character; both null and empty give
             * false.
             */
            public boolean isWorkCollected() {
                return !TextUtils.isEmpty(collcectionId);
            }

            /**
             * Takes worksImg from the first image, or returns null when the list is empty. With
             * two images, the first one's worksImg is returned; a null imgList throws
             * NullPointerException.
             */
            public String getWorkImage() {
                return imgList.size() == 0 ? null : imgList.get(0).getWorksImg();
            }

            /**
             * Gives the list size as text: three images give "3" and an empty list gives "0". A
             * null list throws NullPointerException.
             */
            public String getWorkImageCount() {
                return imgList.size() == 0 ? "0" : (imgList.size() + "");
            }

            /**
             * Applies the same exact "yes" rule as isVip, but to isCharge.
             */
            public boolean isWorkChargeable(){
                return TextUtils.equals(isCharge,"yes");
            }

            /**
             * Exposes getters only; nothing in this class assigns worksNo or worksImg.
             */
            public static class ImageListBean {
                private String worksNo;
                private String worksImg;

                public String getWorksNo() {
                    return worksNo;
                }


                public String getWorksImg() {
                    return worksImg;
                }

            }

            /**
             * Tag entry holding name, number and type as plain strings. It has no equals override,
             * so two instances compare by identity, unlike the tag class of the draft bean.
             */
            public static class WorksTagsBean {
                private String tagName;
                private String tagNo;
                private String tagType;

                public String getTagType() {
                    return tagType;
                }

                public void setTagType(String tagType) {
                    this.tagType = tagType;
                }

                public String getTagNo() {
                    return tagNo;
                }

                public void setTagNo(String tagNo) {
                    this.tagNo = tagNo;
                }

                public String getTagName() {
                    return tagName;
                }

                public void setTagName(String tagName) {
                    this.tagName = tagName;
                }
            }
        }
    }
}
