/*
 * Models a reply of newest works, laid out field for field like OriginalHotBean: the body holds a
 * content object, which holds the list of work entries, each with view and heat data, identifiers,
 * title, summary, images and tags. Its nested types are separate classes from OriginalHotBean's,
 * so an entry from one reply cannot be passed where the other's type is expected, and shared
 * handling has to copy fields across. Nothing is validated, and object references start null.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.newest_load_yc）
 */
public class OriginalNewestBean {
    /**
     * Null until set; the newest works are reached through getBody().getContent().getList().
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

    /**
     * Each step from body to content to list can return null, so callers need a guard at every
     * step.
     */
    public static class BodyBean {
        private ContentBean content;

        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        /**
         * Holds the list by reference, so an element added through the getter's result becomes
         * part of this bean.
         */
        public static class ContentBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One work in the newest list.
             */
            public static class ListBean {
                private String browseUser;
                private String collectionId;
                /**
                 * A primitive int that defaults to 0 when never set, so zero heat and a missing
                 * value cannot be told apart.
                 */
                private int heatCount;
                private List<ImgListBean> imgList;
                /**
                 * Stored as given; it may be null or empty, and no length limit is applied.
                 */
                private String summary;
                /**
                 * Spelled workTitle, like OriginalHotBean, unlike the worksTitle used in the
                 * search-user and creators replies.
                 */
                private String workTitle;
                private String worksNo;
                /**
                 * Elements are this entry's own WorksTagsBean type.
                 */
                private List<WorksTagsBean> worksTags;
                private String worksType;

                public String getBrowseUser() {
                    return browseUser;
                }

                public void setBrowseUser(String browseUser) {
                    this.browseUser = browseUser;
                }

                public String getCollectionId() {
                    return collectionId;
                }

                public void setCollectionId(String collectionId) {
                    this.collectionId = collectionId;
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

                public String getSummary() {
                    return summary;
                }

                public void setSummary(String summary) {
                    this.summary = summary;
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

                /**
                 * Three strings with no checks; tagNo stays text and is compared as a string.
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

                /**
                 * Wraps one image string; the first image of a work is
                 * getImgList().get(0).getWorksImg(), which needs a non-empty list.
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

    public static class StatusBean {
        /**
         * Compared as a String; a missing status leaves getStatus() returning null.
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
