/*
 * Models a server reply of works in the same shape as DrawHotBean: body, then content, then a list
 * of entries carrying author details, a browse user string, a collection id, a heat count, width
 * and height, images and tags, with status alongside. The two classes share no types, so an entry
 * from one cannot be stored in the other's list.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.newest_img_load_draw）
 */
public class DrawNewestBean {
    private BodyBean body;
    /**
     * Null until set; read respCode through it only after a null check.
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
         * Null until set; the content layer sits between body and the entry list, so both need
         * checks.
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
             * Getter gives back the stored list, not a copy, and null is distinct from empty.
             */
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {
                /**
                 * Author details are held per entry, so two entries by one author keep separate
                 * values.
                 */
                private String authorHeadFrame;
                private String authorId;
                /**
                 * A String flag; compare it as text rather than testing it as a boolean.
                 */
                private String authorIsVip;
                private String authorName;
                /**
                 * The lowercase n in authornameColour is reflected in getAuthornameColour; keep
                 * field and accessors in step when renaming.
                 */
                private String authornameColour;
                private String browseUser;
                private String collectionId;
                /**
                 * heatCount here versus heatNum in DrawHotBean; code that handles both entry types
                 * must call the getter of each.
                 */
                private int heatCount;
                /**
                 * Both dimensions are 0 when absent; e.g. width 200 and height 300 give an aspect
                 * of 1.5 in floating point, but height / width in int arithmetic yields 1 and
                 * throws ArithmeticException for width 0.
                 */
                private int height;
                /**
                 * Each element wraps one worksImg string; guard for null or empty before reading
                 * the first.
                 */
                private List<ImgListBean> imgList;
                private int width;
                /**
                 * worksNo and collectionId are plain strings with no presence check here.
                 */
                private String worksNo;
                /**
                 * Tag entries carry name, number and type strings.
                 */
                private List<WorksTagsBean> worksTags;
                /**
                 * Independent of authorHeadFrame; one can be set while the other stays null.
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

                public String getCollectionId() {
                    return collectionId;
                }

                public void setCollectionId(String collectionId) {
                    this.collectionId = collectionId;
                }

                public int getHeatCount() {
                    return heatCount;
                }

                /**
                 * Accepts any int, including negatives; nothing here bounds it.
                 */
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

                public int getWidth() {
                    return width;
                }

                public void setWidth(int width) {
                    this.width = width;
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

                public String getAuthorHead() {
                    return authorHead;
                }

                public void setAuthorHead(String authorHead) {
                    this.authorHead = authorHead;
                }

                /**
                 * Same shape as DrawHotBean's ImgListBean but a separate nested type, so
                 * conversion is field by field.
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
                 * Distinct from the tag types in DrawHotBean and DefaultBookBean despite matching
                 * fields.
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
     * Own status type with the usual code and message strings.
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
