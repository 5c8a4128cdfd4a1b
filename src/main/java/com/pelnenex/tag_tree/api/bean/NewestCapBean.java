/*
 * Holds one parsed reply of newBottleCapWorksList entries as plain mutable holders: the outer
 * object carries a body and a status, and the body holds the entry list directly with no content
 * or result wrapper. Each entry carries author display fields, counters, an optional collection
 * reference and a tag list, but no image list and no width or height. None of the types override
 * equals or hashCode, so entries compare by identity. Nothing validates the tree, so callers check
 * body and the list for null before reading.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.cap_load_yc）
 */
public class NewestCapBean {
    /**
     * Null until set; entries are reached by getBody().getNewBottleCapWorksList().
     */
    private BodyBean body;
    /**
     * Independent of body; nothing links respCode to whether the list is present.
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
         * Stored and returned as the same list object; may be null or empty when nothing was set.
         */
        private List<NewBottleCapWorksListBean> newBottleCapWorksList;

        public List<NewBottleCapWorksListBean> getNewBottleCapWorksList() {
            return newBottleCapWorksList;
        }

        public void setNewBottleCapWorksList(List<NewBottleCapWorksListBean> newBottleCapWorksList) {
            this.newBottleCapWorksList = newBottleCapWorksList;
        }

        /**
         * Fields largely mirror NewestBean's entry, but some names differ (heatNum, worksTitle,
         * tagsList) and the classes are unrelated, so code handling both must map each field by
         * hand.
         */
        public static class NewBottleCapWorksListBean {
            private String authorHeadFrame;
            private String authorId;
            private String authorIsVip;
            private String authorName;
            /**
             * Lowercase n kept in the field and its accessors, matching NewestBean's spelling of
             * the same field.
             */
            private String authornameColour;
            private String browseUser;
            /**
             * An int counter, while collectionAllCount below is a String; no conversion happens
             * between them.
             */
            private int collectCount;
            private String collectionAllCount;
            /**
             * Kept separately from collectionInfo's own collectionId; setting either leaves the
             * other unchanged.
             */
            private String collectionId;
            /**
             * Null unless set, so getCollectionInfo().getCollectionTitle() needs a guard first.
             */
            private CollectionInfoBean collectionInfo;
            /**
             * Defaults to 0; named heatNum here where NewestBean's entry uses heatCount.
             */
            private int heatNum;
            /**
             * A String; nothing here parses it or orders entries by it.
             */
            private String sort;
            private String summary;
            private String synopsis;
            /**
             * List of TagsListBean, each with name, number and type strings; null when unset.
             */
            private List<TagsListBean> tagsList;
            private String worksNo;
            /**
             * Named worksTitle here, against workTitle in NewestBean's entry.
             */
            private String worksTitle;
            /**
             * Stays null until setAuthorHead is called, like the other string fields.
             */
            private String authorHead;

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

            public String getBrowseUser() {
                return browseUser;
            }

            public void setBrowseUser(String browseUser) {
                this.browseUser = browseUser;
            }

            public int getCollectCount() {
                return collectCount;
            }

            public void setCollectCount(int collectCount) {
                this.collectCount = collectCount;
            }

            public String getCollectionAllCount() {
                return collectionAllCount;
            }

            public void setCollectionAllCount(String collectionAllCount) {
                this.collectionAllCount = collectionAllCount;
            }

            public String getCollectionId() {
                return collectionId;
            }

            public void setCollectionId(String collectionId) {
                this.collectionId = collectionId;
            }

            public CollectionInfoBean getCollectionInfo() {
                return collectionInfo;
            }

            public void setCollectionInfo(CollectionInfoBean collectionInfo) {
                this.collectionInfo = collectionInfo;
            }

            public int getHeatNum() {
                return heatNum;
            }

            public void setHeatNum(int heatNum) {
                this.heatNum = heatNum;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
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

            public String getAuthorHead() {
                return authorHead;
            }

            public void setAuthorHead(String authorHead) {
                this.authorHead = authorHead;
            }

            /**
             * Own copy of the id-and-title holder; not the same class as NewestBean's
             * CollectionInfoBean, so instances do not cross between the two.
             */
            public static class CollectionInfoBean {
                private String collectionId;
                private String collectionTitle;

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
            }

            /**
             * Tag holder matching NewestBean's WorksTagsBean field for field but a distinct class;
             * tagNo is a String, not a number.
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
     * Raw reply code and message strings, uninterpreted here and separate from the other replies'
     * status types.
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
