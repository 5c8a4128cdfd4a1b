/*
 * Models a server reply for drafts: body holds a count and a list of draft entries, each with a
 * title, summary, word count, creation time, three classifying strings, a list of tags and a list
 * of images, while status holds the response code and message. Types relate only by containment;
 * nothing is derived, checked or kept consistent across them.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.workbench_load）
 */
public class DarftBean {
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
         * Stored apart from list and never compared with it, so the two can differ, e.g. count 12
         * while the list holds 5 entries.
         */
        private int count;
        /**
         * Null until set; iterate only after a null check, and note the getter returns the stored
         * list itself.
         */
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * Primitive long, 0 when no value was set; the unit is not fixed by this class.
             */
            private long createTime;
            private String draftsNo;
            /**
             * Each element pairs a tag name with a tag type, both free strings.
             */
            private List<DraftsTagsBean> draftsTags;
            private String draftsTitle;
            private List<ImgListBean> imgList;
            private String summary;
            /**
             * An int that defaults to 0, so a zero cannot distinguish an empty draft from a
             * missing value.
             */
            private int wordCount;
            /**
             * worksRegion, worksState and worksType are plain strings; no allowed set of values is
             * enforced here.
             */
            private String worksRegion;
            private String worksState;
            private String worksType;

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getDraftsNo() {
                return draftsNo;
            }

            public void setDraftsNo(String draftsNo) {
                this.draftsNo = draftsNo;
            }

            public List<DraftsTagsBean> getDraftsTags() {
                return draftsTags;
            }

            public void setDraftsTags(List<DraftsTagsBean> draftsTags) {
                this.draftsTags = draftsTags;
            }

            public String getDraftsTitle() {
                return draftsTitle;
            }

            public void setDraftsTitle(String draftsTitle) {
                this.draftsTitle = draftsTitle;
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

            public int getWordCount() {
                return wordCount;
            }

            public void setWordCount(int wordCount) {
                this.wordCount = wordCount;
            }

            public String getWorksRegion() {
                return worksRegion;
            }

            public void setWorksRegion(String worksRegion) {
                this.worksRegion = worksRegion;
            }

            public String getWorksState() {
                return worksState;
            }

            public void setWorksState(String worksState) {
                this.worksState = worksState;
            }

            public String getWorksType() {
                return worksType;
            }

            public void setWorksType(String worksType) {
                this.worksType = worksType;
            }

            /**
             * Carries only name and type, unlike tag types nested in other beans that also have a
             * tagNo.
             */
            public static class DraftsTagsBean {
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
             * Distinct from the ImgListBean types nested in other beans; its one field is
             * draftsImg rather than worksImg, so copying images between beans means mapping the
             * field by hand.
             */
            public static class ImgListBean {
                private String draftsImg;

                public String getDraftsImg() {
                    return draftsImg;
                }

                public void setDraftsImg(String draftsImg) {
                    this.draftsImg = draftsImg;
                }
            }
        }
    }

    /**
     * Its own status type, not interchangeable with other beans' StatusBean classes.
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
