/*
 * Holds one reply as a tree: BodyBean pairs a uid with a WorksMapBean, which carries a count and a
 * list of WorksListBean entries, each with its own image and tag lists, while a StatusBean holds
 * two strings. The classes only store and return what their setters receive. Getters of list
 * fields return the stored list itself, not a copy. None of the classes implements Serializable,
 * so unlike HomePageBean this tree cannot be written with Java serialization.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.home_work_load）
 */
public class HomeWorksBean {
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
         * Kept as a String alongside the works map. Nothing here links it to any entry in
         * worksList.
         */
        private String uid;
        private WorksMapBean worksMap;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public WorksMapBean getWorksMap() {
            return worksMap;
        }

        public void setWorksMap(WorksMapBean worksMap) {
            this.worksMap = worksMap;
        }

        public static class WorksMapBean {
            /**
             * Stored separately from worksList, and nothing keeps it equal to worksList.size().
             * With worksCount set to 12 and three entries in the list, both values come back
             * unchanged.
             */
            private int worksCount;
            /**
             * Null if never set, and an empty list is accepted just the same. Callers that iterate
             * need a null check first.
             */
            private List<WorksListBean> worksList;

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

            public static class WorksListBean {
                /**
                 * collectCount is a String here while wordCount is an int, so an unset
                 * collectCount reads null but an unset wordCount reads 0. HotBean's ListBean types
                 * its collectCount as an int.
                 */
                private String collectCount;
                /**
                 * Primitive long, so it reads 0 when unset. No conversion to any date type happens
                 * in this class.
                 */
                private long createTime;
                private List<ImgListBean> imgList;
                private String summary;
                /**
                 * Tags and images are separate lists of their own nested types. An entry may carry
                 * either list as null independently of the other.
                 */
                private List<TagsListBean> tagsList;
                private int wordCount;
                private String worksNo;
                private String worksRegion;
                private String worksTitle;
                private String worksType;

                public String getCollectCount() {
                    return collectCount;
                }

                public void setCollectCount(String collectCount) {
                    this.collectCount = collectCount;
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

                public List<TagsListBean> getTagsList() {
                    return tagsList;
                }

                public void setTagsList(List<TagsListBean> tagsList) {
                    this.tagsList = tagsList;
                }

                public int getWordCount() {
                    return wordCount;
                }

                public void setWordCount(int wordCount) {
                    this.wordCount = wordCount;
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
                 * Declared inside WorksListBean, so this is a different type from HotBean's
                 * WorksTagsBean, although both hold tagName, tagNo and tagType. Code moving tags
                 * between the two must copy them field by field.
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
                 * Wraps a single String per image rather than imgList holding plain strings, so
                 * each entry is read as getImgList().get(i).getWorksImg().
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
     * Separate from the StatusBean of the other response beans. Both strings are kept as received
     * and nothing here checks them.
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
