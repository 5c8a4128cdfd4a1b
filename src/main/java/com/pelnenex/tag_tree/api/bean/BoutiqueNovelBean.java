/*
 * Models a reply whose body holds a list of result entries describing works, each with author
 * fields, counters, an optional collection reference and a tag list, beside a status with a
 * response code and message. Data passes only through setters and getters with no logic. Every
 * reference field is null and every int 0 until set, and getters return the stored objects
 * directly rather than copies. Readers go from status to body to each result, then into
 * collectionInfo and worksTags, checking each for null.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.ribao_novel）
 */
public class BoutiqueNovelBean {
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
         * Named result but holds a list. An empty list and a null one are distinct states, and
         * nothing here turns one into the other.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * Fields are not cross-checked, so an entry may carry author data without a collection or
         * tags, and any of them may be missing.
         */
        public static class ResultBean {
            private String authorHeadFrame;
            private String authorId;
            /**
             * authorIsVip is a String, not a boolean, so any test on it is a string comparison
             * made by the caller.
             */
            private String authorIsVip;
            private String authorName;
            private String authornameColour;
            /**
             * collectCount is an int while collectionAllCount below is a String. They are separate
             * fields with no conversion between them, so comparing or summing them needs explicit
             * parsing of the string, which can fail on non-numeric text.
             */
            private int collectCount;
            private String collectionAllCount;
            /**
             * A single nested object rather than a list. It is null when the entry has no
             * collection set, so getCollectionInfo().getCollectionId() needs a null check first.
             */
            private CollectionInfoBean collectionInfo;
            /**
             * heatCount defaults to 0, so an unset value cannot be told apart from a real zero.
             */
            private int heatCount;
            private String sort;
            private String summary;
            private String synopsis;
            /**
             * workTitle and worksTitle further down are two separate fields with separate
             * accessors. Setting one leaves the other untouched, so callers must read the one that
             * was filled.
             */
            private String workTitle;
            private String worksNo;
            private String worksRegion;
            /**
             * The field is worksTags but its element type is this class's own TagsListBean, and
             * setWorksTags stores the given list object itself.
             */
            private List<TagsListBean> worksTags;
            private String worksTitle;
            private String worksType;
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

            public CollectionInfoBean getCollectionInfo() {
                return collectionInfo;
            }

            public void setCollectionInfo(CollectionInfoBean collectionInfo) {
                this.collectionInfo = collectionInfo;
            }

            public int getHeatCount() {
                return heatCount;
            }

            public void setHeatCount(int heatCount) {
                this.heatCount = heatCount;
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

            public String getWorkTitle() {
                return workTitle;
            }

            public void setWorkTitle(String workTitle) {
                this.workTitle = workTitle;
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

            public List<TagsListBean> getWorksTags() {
                return worksTags;
            }

            public void setWorksTags(List<TagsListBean> worksTags) {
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

            public String getAuthorHead() {
                return authorHead;
            }

            public void setAuthorHead(String authorHead) {
                this.authorHead = authorHead;
            }

            /**
             * Keeps only an id and a title, both strings, with no link back to the enclosing
             * result.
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
             * Same fields as the tag classes in the other reply beans, but a different type, so
             * lists of it are not assignable to theirs.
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
     * Status is kept apart from body, and nothing here ties them, so a body may be set even when
     * the status reports failure.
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
