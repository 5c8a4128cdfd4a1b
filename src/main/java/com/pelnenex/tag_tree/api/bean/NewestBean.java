/*
 * Holds one parsed reply for a newest-works listing as nested plain mutable holders: the outer
 * object carries a body and a status, the body wraps a content, and the content holds the list of
 * work entries. Each entry carries author display fields, counters, an optional collection
 * reference, a list of image holders and a list of tag holders. None of the types override equals
 * or hashCode, so entries compare by identity and two separate objects for the same work are never
 * equal. Nothing validates the tree, so callers must null-check body, content and list before
 * reading entries.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.newest_load, newest_img_load）
 */
public class NewestBean {
    /**
     * Null until set; entries are reached by getBody().getContent().getList(), one wrapper more
     * than NewestCapBean's body, which holds its list directly.
     */
    private BodyBean body;
    /**
     * Set independently of body; nothing here checks respCode before body is read.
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
         * Extra wrapper level: the entry list is only reachable through content, which stays null
         * if never set.
         */
        private ContentBean content;

        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        public static class ContentBean {
            /**
             * Returned directly by getList, so edits through the returned list change this
             * content.
             */
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Unlike MyCreateBean's ListBean, this type keeps Object's identity equals, so
             * contains or remove on a list of these only finds the very same instance.
             */
            public static class ListBean {
                private String authorHeadFrame;
                private String authorId;
                private String authorIsVip;
                private String authorName;
                /**
                 * Spelled with a lowercase n, unlike authorName; the accessors follow the same
                 * spelling.
                 */
                private String authornameColour;
                private String browseUser;
                /**
                 * An int, while collectionAllCount beside it is a String, so the two counters are
                 * stored in different forms.
                 */
                private int collectCount;
                private String collectionAllCount;
                /**
                 * Kept apart from collectionInfo's own collectionId; setting one never updates the
                 * other, so the two may disagree.
                 */
                private String collectionId;
                /**
                 * Null when no nested collection holder was set; read getCollectionInfo() only
                 * after a null check.
                 */
                private CollectionInfoBean collectionInfo;
                /**
                 * Zero when unset; the comparable counter in NewestCapBean's entries is named
                 * heatNum instead.
                 */
                private int heatCount;
                /**
                 * Height and width are plain ints defaulting to 0, with no check that both are set
                 * together or positive.
                 */
                private int height;
                /**
                 * Each element wraps one worksImg string; the list may be null or empty, so
                 * callers must guard before taking the first image.
                 */
                private List<ImgListBean> imgList;
                /**
                 * Held as a String; nothing here converts it or orders entries by it.
                 */
                private String sort;
                private String summary;
                private String synopsis;
                private int width;
                private String workTitle;
                private String worksNo;
                private String worksRegion;
                /**
                 * Each element is a WorksTagsBean with name, number and type strings; the list may
                 * be null.
                 */
                private List<WorksTagsBean> worksTags;
                private String worksType;
                /**
                 * Defaults to false when never set.
                 */
                private boolean workChargeable;
                /**
                 * Set only through setAuthorHead; like the other string fields it stays null until
                 * then.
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

                public int getHeatCount() {
                    return heatCount;
                }

                public void setHeatCount(int heatCount) {
                    this.heatCount = heatCount;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public List<ImgListBean> getImgList() {
                    return imgList;
                }

                public void setImgList(List<ImgListBean> imgList) {
                    this.imgList = imgList;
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

                public int getWidth() {
                    return width;
                }

                public void setWidth(int width) {
                    this.width = width;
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

                public List<WorksTagsBean> getWorksTags() {
                    return worksTags;
                }

                public void setWorksTags(List<WorksTagsBean> worksTags) {
                    this.worksTags = worksTags;
                }

                public String getWorksType() {
                    return worksType;
                }

                public void setWorksType(String worksType) {
                    this.worksType = worksType;
                }

                public boolean isWorkChargeable() {
                    return workChargeable;
                }

                public void setWorkChargeable(boolean workChargeable) {
                    this.workChargeable = workChargeable;
                }

                public String getAuthorHead() {
                    return authorHead;
                }

                public void setAuthorHead(String authorHead) {
                    this.authorHead = authorHead;
                }

                /**
                 * Nested id-and-title holder for the collection; it is a distinct class from
                 * NewestCapBean's CollectionInfoBean even though the fields match, so values
                 * cannot be passed between them without copying.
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
                 * Single-field holder: each image is an object rather than a bare string, so
                 * reading one means getImgList().get(i).getWorksImg().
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

                /**
                 * All three tag parts are strings, tagNo included; no field is parsed or checked.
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
    }

    /**
     * Own StatusBean type, separate from the other replies' status types despite matching fields.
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
