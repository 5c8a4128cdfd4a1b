/*
 * Models a reply whose body carries one collection map beside a status with a response code and
 * message. The map holds a collection header, counts of images and works, a tag list and a list of
 * works, each work with its own image list. The classes only store and return values, so a reader
 * walks status, body and collectionMap, then collection, tagsList and worksList, checking each for
 * null. Nothing recomputes the counts from the lists.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.works_catalog_load）
 */
public class CataLogBean {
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
         * A single object rather than a list, so this reply holds exactly one collection map or
         * none.
         */
        private CollectionMapBean collectionMap;

        public CollectionMapBean getCollectionMap() {
            return collectionMap;
        }

        public void setCollectionMap(CollectionMapBean collectionMap) {
            this.collectionMap = collectionMap;
        }

        public static class CollectionMapBean {
            private CollectionBean collection;
            /**
             * imgCount and worksCount are stored ints, set independently of worksList and the
             * image lists. For example, worksCount may be 5 while worksList holds 3 entries, and
             * no code here reconciles them.
             */
            private int imgCount;
            /**
             * Both lists are returned as the same objects that were set, with no defensive copy.
             */
            private List<TagsListBean> tagsList;
            private int worksCount;
            private List<WorksListBean> worksList;

            public CollectionBean getCollection() {
                return collection;
            }

            public void setCollection(CollectionBean collection) {
                this.collection = collection;
            }

            public int getImgCount() {
                return imgCount;
            }

            public void setImgCount(int imgCount) {
                this.imgCount = imgCount;
            }

            public List<TagsListBean> getTagsList() {
                return tagsList;
            }

            public void setTagsList(List<TagsListBean> tagsList) {
                this.tagsList = tagsList;
            }

            public int getWorksCount() {
                return worksCount;
            }

            public void setWorksCount(int worksCount) {
                this.worksCount = worksCount;
            }

            public List<WorksListBean> getWorksList() {
                return worksList;
            }

            public void setWorksList(List<WorksListBean> worksList) {
                this.worksList = worksList;
            }

            /**
             * Header data only; the works are not nested here but live in the sibling worksList.
             */
            public static class CollectionBean {
                private String collectionTitle;
                /**
                 * createTime is a long that defaults to 0 when never set, and no conversion is
                 * applied.
                 */
                private long createTime;
                private String summary;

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

                public String getSummary() {
                    return summary;
                }

                public void setSummary(String summary) {
                    this.summary = summary;
                }
            }

            /**
             * Holds only a name and a type, with no tag number, and is a distinct type from
             * BrowseBean's TagsListBean despite matching fields.
             */
            public static class TagsListBean {
                private String tagName;
                private String tagType;

                public String getTagName() {
                    return tagName;
                }

                public void setTagName(String tagName) {
                    this.tagName = tagName;
                }

                public String getTagType() {
                    return tagType;
                }

                public void setTagType(String tagType) {
                    this.tagType = tagType;
                }
            }

            /**
             * Each work holds its own imgList, so images are grouped per work. Counting all images
             * means summing the sizes of each non-null imgList, which need not equal imgCount.
             */
            public static class WorksListBean {
                /**
                 * authorId is a plain String with no link to any author object in this reply.
                 */
                private String authorId;
                private List<ImgListBean> imgList;
                private String summary;
                private String worksNo;
                private String worksTitle;
                private String worksType;

                public String getAuthorId() {
                    return authorId;
                }

                public void setAuthorId(String authorId) {
                    this.authorId = authorId;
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

                /**
                 * Nested three levels deep, so its full name is
                 * CataLogBean.BodyBean.CollectionMapBean.WorksListBean.ImgListBean, and code
                 * elsewhere must import or qualify it by that path.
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
     * Kept outside BodyBean, so status can be read even when body is null.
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
