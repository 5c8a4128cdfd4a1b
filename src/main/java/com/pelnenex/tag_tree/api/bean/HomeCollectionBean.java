/*
 * Models the reply to the collection load request: a status with response code and message, and a
 * body holding a uid and a collectionMaps object. collectionMaps pairs a collectionCount with the
 * collectionList itself, and each list entry describes one collection along with work-level fields
 * such as worksNo, workTitle, worksRegion, worksType, worksWordCount and summary. The deepest
 * levels, tagsList and imgList, are lists of small beans with one or a few string fields. Every
 * level can be null, so reaching a tag name takes four null-checked steps down from getBody().
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.home_collect_load）
 */
public class HomeCollectionBean {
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
        private CollectionMapsBean collectionMaps;
        /**
         * The uid sits beside collectionMaps in the body, not inside each collection entry.
         */
        private String uid;

        public CollectionMapsBean getCollectionMaps() {
            return collectionMaps;
        }

        public void setCollectionMaps(CollectionMapsBean collectionMaps) {
            this.collectionMaps = collectionMaps;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public static class CollectionMapsBean {
            /**
             * Stored separately from collectionList and never derived from it, so nothing keeps it
             * equal to collectionList.size(); with collectionCount set to 12 and a list of 10
             * entries, both values are read back unchanged.
             */
            private int collectionCount;
            private List<CollectionListBean> collectionList;

            public int getCollectionCount() {
                return collectionCount;
            }

            public void setCollectionCount(int collectionCount) {
                this.collectionCount = collectionCount;
            }

            /**
             * Returns the stored list itself, so changes made through it alter this bean's data.
             */
            public List<CollectionListBean> getCollectionList() {
                return collectionList;
            }

            public void setCollectionList(List<CollectionListBean> collectionList) {
                this.collectionList = collectionList;
            }

            public static class CollectionListBean {
                /**
                 * collectCount is text while worksCount and worksWordCount below are ints, so
                 * numeric use of this one needs parsing.
                 */
                private String collectCount;
                private String collectionId;
                private String collectionTitle;
                /**
                 * A long, unlike the String createTime in HomeLogWorkBean, so it holds a plain
                 * number and reads as 0 when unset.
                 */
                private long createTime;
                /**
                 * A list of single-field beans, each holding one worksImg string, kept in the
                 * order it was set with.
                 */
                private List<ImgListBean> imgList;
                private String summary;
                private String synopsis;
                /**
                 * Each tag carries a name, number, type and region, all as text.
                 */
                private List<TagsListBean> tagsList;
                /**
                 * Named workTitle, while HomeCommentBean and HomeLogWorkBean call the matching
                 * field worksTitle, so the property names differ between replies.
                 */
                private String workTitle;
                /**
                 * Primitive int, so a missing value reads as 0.
                 */
                private int worksCount;
                private String worksNo;
                private String worksRegion;
                private String worksType;
                /**
                 * Primitive int; when unset it reads as 0, the same as a work with no words.
                 */
                private int worksWordCount;

                public String getCollectCount() {
                    return collectCount;
                }

                public void setCollectCount(String collectCount) {
                    this.collectCount = collectCount;
                }

                public String getCollectionId() {
                    return collectionId;
                }

                public void setCollectionId(String collectionId) {
                    this.collectionId = collectionId;
                }

                public String getCollectionTitle() {
                    return collectionTitle;
                }

                public void setCollectionTitle(String collectionTitle) {
                    this.collectionTitle = collectionTitle;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public List<ImgListBean> getImgList() {
                    return imgList;
                }

                public void setImgList(List<ImgListBean> imgList) {
                    this.imgList = imgList;
                }

                public String getSummary() {
                    return summary;
                }

                public void setSummary(String summary) {
                    this.summary = summary;
                }

                public String getSynopsis() {
                    return synopsis;
                }

                public void setSynopsis(String synopsis) {
                    this.synopsis = synopsis;
                }

                public List<TagsListBean> getTagsList() {
                    return tagsList;
                }

                public void setTagsList(List<TagsListBean> tagsList) {
                    this.tagsList = tagsList;
                }

                public String getWorkTitle() {
                    return workTitle;
                }

                public void setWorkTitle(String workTitle) {
                    this.workTitle = workTitle;
                }

                public int getWorksCount() {
                    return worksCount;
                }

                public void setWorksCount(int worksCount) {
                    this.worksCount = worksCount;
                }

                public String getWorksNo() {
                    return worksNo;
                }

                public void setWorksNo(String worksNo) {
                    this.worksNo = worksNo;
                }

                public String getWorksRegion() {
                    return worksRegion;
                }

                public void setWorksRegion(String worksRegion) {
                    this.worksRegion = worksRegion;
                }

                public String getWorksType() {
                    return worksType;
                }

                public void setWorksType(String worksType) {
                    this.worksType = worksType;
                }

                public int getWorksWordCount() {
                    return worksWordCount;
                }

                public void setWorksWordCount(int worksWordCount) {
                    this.worksWordCount = worksWordCount;
                }

                /**
                 * Nested inside CollectionListBean, so it is a different type from
                 * HomeLogWorkBean's TagsListBean, which has only name and type.
                 */
                public static class TagsListBean {
                    private String tagName;
                    private String tagNo;
                    private String tagType;
                    private String workRegion;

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

                    public String getWorkRegion() {
                        return workRegion;
                    }

                    public void setWorkRegion(String workRegion) {
                        this.workRegion = workRegion;
                    }
                }

                /**
                 * Has the same single worksImg field as the ImgListBean in HomeLogWorkBean, but is
                 * a separate type.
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
    }

    /**
     * Holds the response code and message as text; nothing here interprets them.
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
