/*
 * Models the reply to the log-work load request: a status with response code and message, and a
 * body whose logWorksList has one entry per work. Each entry holds the work's number, region,
 * title, type, summary and creation time as strings, plus a list of tags and a list of images.
 * Tags here carry only a name and a type, and each image entry holds a single worksImg string.
 * Every level can be null, since nothing sets defaults.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.home_log_work_load）
 */
public class HomeLogWorkBean {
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
        private List<LogWorksListBean> logWorksList;

        public List<LogWorksListBean> getLogWorksList() {
            return logWorksList;
        }

        public void setLogWorksList(List<LogWorksListBean> logWorksList) {
            this.logWorksList = logWorksList;
        }

        public static class LogWorksListBean {
            /**
             * A String here, unlike the long createTime in HomeCollectionBean, so any time
             * arithmetic needs parsing first.
             */
            private String createTime;
            /**
             * Keeps the order the images were set in; the getter returns that same list.
             */
            private List<ImgListBean> imgList;
            private String summary;
            /**
             * Each tag holds just tagName and tagType, without the tagNo that HomeCollectionBean's
             * tags carry.
             */
            private List<TagsListBean> tagsList;
            private String worksNo;
            private String worksRegion;
            /**
             * Named worksTitle, matching HomeCommentBean but not HomeCollectionBean's workTitle.
             */
            private String worksTitle;
            /**
             * worksType is free text, and no fixed set of values is enforced here.
             */
            private String worksType;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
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

            /**
             * Nested inside LogWorksListBean, so it is a different type from HomeCollectionBean's
             * TagsListBean even though both share the name.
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
             * Holds one worksImg string per image entry.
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
     * Response code and message, stored exactly as given.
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
