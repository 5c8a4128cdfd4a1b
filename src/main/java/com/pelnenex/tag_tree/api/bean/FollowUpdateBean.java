/*
 * Holds one server reply whose body pairs a count of followed authors with a list of works
 * entries. Each entry carries author display fields, counters, a creation time, a nested
 * collection reference, and lists of images and tags. All members are plain accessors with no
 * checks, so unset objects are null and unset numbers are 0. Readers go from getBody() to
 * getUserFollowWorksList() to each entry, and must check for null at each step because nothing
 * here guarantees any part is present.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.follow_update_load）
 */
public class FollowUpdateBean {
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
         * Stored apart from the list, and nothing keeps the two in step: a count of 5 next to a
         * list of 2 entries is accepted as is.
         */
        private int followAuthorCount;
        /**
         * Returned by reference, not copied; null when the reply set no list, which is a different
         * state from an empty list.
         */
        private List<UserFollowWorksListBean> userFollowWorksList;

        public int getFollowAuthorCount() {
            return followAuthorCount;
        }

        public void setFollowAuthorCount(int followAuthorCount) {
            this.followAuthorCount = followAuthorCount;
        }

        public List<UserFollowWorksListBean> getUserFollowWorksList() {
            return userFollowWorksList;
        }

        public void setUserFollowWorksList(List<UserFollowWorksListBean> userFollowWorksList) {
            this.userFollowWorksList = userFollowWorksList;
        }

        /**
         * One followed author's works entry, mixing Strings, an int, a long and nested beans; only
         * heatCount and createTime are numeric.
         */
        public static class UserFollowWorksListBean {
            /**
             * The field and its accessors share the spelling auhtorName, so callers reach the
             * value only through getAuhtorName and setAuhtorName.
             */
            private String auhtorName;
            private String authorId;
            /**
             * collectCount and collectionAllCount are Strings, so numeric use needs parsing that
             * handles bad text: Integer.parseInt(null) or Integer.parseInt("") throws
             * NumberFormatException.
             */
            private String collectCount;
            private String collectionAllCount;
            /**
             * This collectionId and the one inside collectionInfo are set separately, and nothing
             * here keeps them equal.
             */
            private String collectionId;
            private CollectionInfoBean collectionInfo;
            /**
             * A long that defaults to 0 when unset; nothing here states its unit.
             */
            private long createTime;
            private String headFrame;
            private int heatCount;
            private List<ImgListBean> imgList;
            private String isVip;
            private String nameColour;
            /**
             * sort is a String, so ordering entries by it with compareTo is lexical: "10" comes
             * before "9".
             */
            private String sort;
            /**
             * summary and synopsis are two independent text fields; neither is derived from the
             * other.
             */
            private String summary;
            private String synopsis;
            private List<TagsListBean> tagsList;
            private String worksNo;
            private String worksRegion;
            private String worksTitle;
            private String worksType;
            private String headImg;

            public String getAuhtorName() {
                return auhtorName;
            }

            public void setAuhtorName(String auhtorName) {
                this.auhtorName = auhtorName;
            }

            public String getAuthorId() {
                return authorId;
            }

            public void setAuthorId(String authorId) {
                this.authorId = authorId;
            }

            public String getCollectCount() {
                return collectCount;
            }

            public void setCollectCount(String collectCount) {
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

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getHeadFrame() {
                return headFrame;
            }

            public void setHeadFrame(String headFrame) {
                this.headFrame = headFrame;
            }

            public int getHeatCount() {
                return heatCount;
            }

            public void setHeatCount(int heatCount) {
                this.heatCount = heatCount;
            }

            public List<ImgListBean> getImgList() {
                return imgList;
            }

            public void setImgList(List<ImgListBean> imgList) {
                this.imgList = imgList;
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

            public String getWorksRegion() {
                return worksRegion;
            }

            public void setWorksRegion(String worksRegion) {
                this.worksRegion = worksRegion;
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

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            /**
             * Names the collection an entry belongs to with an id and a title, both plain Strings.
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
             * A distinct type from the same-shaped TagsListBean in DrawNewestCapBean; values must
             * be copied field by field to move between them.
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
             * Holds one worksImg string per image, and is scoped to this entry type.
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
     * respCode and respMsg are stored verbatim; no code value is interpreted here.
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
