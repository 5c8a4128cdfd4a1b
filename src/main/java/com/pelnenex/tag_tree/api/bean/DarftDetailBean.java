/*
 * Holds a response whose status carries a code and message. Its body carries uid, token and one
 * result describing a draft: title, content, charge and schedule fields, author fields, a tag list
 * and an image list. Every class in the graph implements Serializable, so the whole object can
 * pass through Java serialization, provided the Object-typed fields hold serializable values at
 * run time. getCode reads the status code directly and needs status set. Tags compare equal by
 * tagNo, so list lookups find a tag regardless of its other fields.
 */
package com.pelnenex.tag_tree.api.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding or
 * removing members changes that value, and streams written before the change then fail to read
 * with InvalidClassException.
 */
public class DarftDetailBean implements Serializable,IBaseBean {

    private StatusBean status;
    private BodyBean body;

    /**
     * Reads status.respCode directly; a null status throws NullPointerException.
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

    /**
     * Serializing the outer object writes every object it references. This class and each other
     * nested class must therefore stay Serializable, or writing raises NotSerializableException.
     */
    public static class StatusBean implements Serializable {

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

    /**
     * Static nested class, so it can be built and serialized without a DarftDetailBean instance.
     */
    public static class BodyBean implements Serializable {

        private String uid;
        private String token;
        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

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


        /**
         * Its fields mix typed values with Object ones whose run-time type this class never
         * checks.
         */
        public static class ResultBean implements Serializable {

            /**
             * Primitive, so an unset value reads as 0, as does wordCount.
             */
            private long createTime;
            private String warning;
            private String draftsTitle;
            private String worksType;
            private String isCharge;
            private String collectionId;
            private String worksState;
            private String draftsNo;
            private List<TagListBean> tagList;
            /**
             * Kept as raw text; no boolean conversion happens here.
             */
            private String isScheduled;
            /**
             * Typed as Object, like chargeStartTime, chargeEndTime, showRange, updateTime and
             * chargeTime. Callers must check the run-time type before using the value, and the
             * held value must itself be Serializable for the bean to serialize.
             */
            private Object scheduledTime;
            private String content;
            private String summary;
            private Object chargeStartTime;
            private String authorWord;
            private Object chargeEndTime;
            private Object showRange;
            private Object updateTime;
            private String authorId;
            private int wordCount;
            private Object chargeTime;
            private String worksRegion;
            private String collectionTitle;

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public Object getChargeStartTime() {
                return chargeStartTime;
            }

            public void setChargeStartTime(Object chargeStartTime) {
                this.chargeStartTime = chargeStartTime;
            }

            public Object getScheduledTime() {
                return scheduledTime;
            }

            public void setScheduledTime(Object scheduledTime) {
                this.scheduledTime = scheduledTime;
            }

            public String getCollectionTitle() {
                return collectionTitle;
            }

            public void setCollectionTitle(String collectionTitle) {
                this.collectionTitle = collectionTitle;
            }

            public int getWordCount() {
                return wordCount;
            }

            public void setWordCount(int wordCount) {
                this.wordCount = wordCount;
            }

            public String getDraftsNo() {
                return draftsNo;
            }

            public void setDraftsNo(String draftsNo) {
                this.draftsNo = draftsNo;
            }

            public Object getChargeTime() {
                return chargeTime;
            }

            public void setChargeTime(Object chargeTime) {
                this.chargeTime = chargeTime;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public String getIsScheduled() {
                return isScheduled;
            }

            public void setIsScheduled(String isScheduled) {
                this.isScheduled = isScheduled;
            }

            public Object getChargeEndTime() {
                return chargeEndTime;
            }

            public void setChargeEndTime(Object chargeEndTime) {
                this.chargeEndTime = chargeEndTime;
            }

            public String getAuthorId() {
                return authorId;
            }

            public void setAuthorId(String authorId) {
                this.authorId = authorId;
            }

            public Object getShowRange() {
                return showRange;
            }

            public void setShowRange(Object showRange) {
                this.showRange = showRange;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getWorksRegion() {
                return worksRegion;
            }

            public void setWorksRegion(String worksRegion) {
                this.worksRegion = worksRegion;
            }

            /**
             * Declared among the methods; a field's position has no effect on behaviour. imgUrl is
             * a single string kept separately from the list.
             */
            private List<ImgListBean> imgList;
            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getAuthorWord() {
                return authorWord;
            }

            public void setAuthorWord(String authorWord) {
                this.authorWord = authorWord;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getDraftsTitle() {
                return draftsTitle;
            }

            public void setDraftsTitle(String draftsTitle) {
                this.draftsTitle = draftsTitle;
            }

            public String getWorksType() {
                return worksType;
            }

            public void setWorksType(String worksType) {
                this.worksType = worksType;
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

            public String getWorksState() {
                return worksState;
            }

            public void setWorksState(String worksState) {
                this.worksState = worksState;
            }

            public String getCollectionId() {
                return collectionId;
            }

            public void setCollectionId(String collectionId) {
                this.collectionId = collectionId;
            }

            public List<TagListBean> getTagList() {
                return tagList;
            }

            public void setTagList(List<TagListBean> tagList) {
                this.tagList = tagList;
            }

            public List<ImgListBean> getImgList() {
                return imgList;
            }

            public void setImgList(List<ImgListBean> imgList) {
                this.imgList = imgList;
            }

            /**
             * Identity is tagNo alone; the int id, name and type take no part in equals.
             */
            public static class TagListBean implements Serializable {

                /**
                 * Typed as Object, unlike ResultBean.worksType, so its run-time type is whatever
                 * was assigned.
                 */
                private Object worksType;
                private String draftsNo;
                private String draftsRegion;
                private long createTime;
                private String tagNo;
                private String tagName;
                /**
                 * Primitive, so an unset id reads as 0.
                 */
                private int id;
                private String tagFullName;

                private String tagType;

                public String getTagType() {
                    return tagType;
                }

                public void setTagType(String tagType) {
                    this.tagType = tagType;
                }

                /**
                 * True when the other object is a TagListBean with the same tagNo, whatever its
                 * name, id or type; a null tagNo matches a null tagNo. So tagList.contains or
                 * remove with a probe whose tagNo is "t1" finds the first entry whose tagNo is
                 * "t1".
                 */
                @Override
                public boolean equals(Object object){
                    return object instanceof TagListBean && Objects.equals(tagNo, ((TagListBean)object).tagNo);
                }

                /**
                 * Built from tagNo only, so equal tags hash alike in a HashSet or HashMap. A null
                 * tagNo hashes to 31.
                 */
                @Override
                public int hashCode() {
                    return Objects.hash(tagNo);
                }

                /**
                 * Getter only; this class has no setter for tagFullName.
                 */
                public String getTagFullName() {
                    return tagFullName;
                }
                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public Object getWorksType() {
                    return worksType;
                }

                public void setWorksType(Object worksType) {
                    this.worksType = worksType;
                }

                public String getDraftsNo() {
                    return draftsNo;
                }

                public void setDraftsNo(String draftsNo) {
                    this.draftsNo = draftsNo;
                }

                public String getDraftsRegion() {
                    return draftsRegion;
                }

                public void setDraftsRegion(String draftsRegion) {
                    this.draftsRegion = draftsRegion;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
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

            /**
             * Exposes getters only, with no setters. status is typed Object, so it must hold a
             * serializable value when the bean is serialized.
             */
            public static class ImgListBean implements Serializable {

                private String id;
                private String draftsNo;
                private String draftsImg;
                private long createTime;
                /**
                 * Read back unchanged through getStatus; this class never inspects it.
                 */
                private Object status;

                public String getId() {
                    return id;
                }

                public String getDraftsNo() {
                    return draftsNo;
                }

                public String getDraftsImg() {
                    return draftsImg;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public Object getStatus() {
                    return status;
                }
            }
        }
    }
}
