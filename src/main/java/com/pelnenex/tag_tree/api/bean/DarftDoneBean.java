/*
 * Holds the parsed reply for a list of published drafts. The reply has a status part and a body
 * part; the body carries uid, token and a result with a count and a list of entries. Each entry
 * describes one work: title, summary, counts, timestamps, tags and images. getCode reads the reply
 * code from the status part for callers that use IBaseBean. Entries compare by worksNo. The
 * methods named setDraftsNo, getDraftsNo and setDraftsTitle read and write the same worksNo and
 * worksTitle fields as their works-named counterparts, so either name reaches one value.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;
import java.util.Objects;

/**
 * DarftDoneBean 已发布草稿数据
 */
public class DarftDoneBean  implements IBaseBean {

    private BodyBean body;
    private StatusBean status;

    /**
     * Dereferences status without a null check, so status must be set before this is called,
     * otherwise it throws NullPointerException.
     */
    @Override
    public String getCode() {
        return status.respCode;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public BodyBean getBody() {
        return body;
    }

    public StatusBean getStatus() {
        return status;
    }

    /**
     * Non-static inner class, so each body can only be created through an enclosing DarftDoneBean
     * and keeps a reference to it.
     */
    public class BodyBean {

        private ResultBean result;
        private String uid;
        private String token;

        /**
         * The getter and setter are named getResultBean and setResultBean while the field is named
         * result, so under JavaBeans naming the property these methods expose is resultBean, not
         * result.
         */
        public ResultBean getResultBean() {
            return result;
        }

        public void setResultBean(ResultBean result) {
            this.result = result;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUid() {
            return uid;
        }

        public String getToken() {
            return token;
        }

        /**
         * count is stored on its own and is not derived from list, so it can differ from
         * list.size(). list is null until set, while count defaults to 0.
         */
        public class ResultBean {

            private int count;
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getCount() {
                return count;
            }

            /**
             * One published work in the list. Its identity for equals and hashCode is worksNo
             * only, and the drafts-named accessors below also act on worksNo and worksTitle.
             */
            public class ListBean {

                private String summary;
                private int wordCount;
                private long updateTime;
                /**
                 * worksNo is the equality key, and it is also the field that setDraftsNo and
                 * getDraftsNo write and read.
                 */
                private String worksNo;
                /**
                 * imgCount and worksCount are stored as given and are not computed from imgList or
                 * any other field.
                 */
                private int imgCount;
                private int worksCount;
                private String worksRegion;
                private String collectionId;
                private String collectionTitle;
                private String imgUrl;
                private String statusMsg;
                private long createTime;
                private String worksTitle;
                private String worksType;
                private String warning;
                private String worksState;
                private List<DraftsTagsEntity> worksTags;
                private List<ImgListBean> imgList;

                public int getImgCount() {
                    return imgCount;
                }

                public void setImgCount(int imgCount) {
                    this.imgCount = imgCount;
                }

                public int getWorksCount() {
                    return worksCount;
                }

                public void setWorksCount(int worksCount) {
                    this.worksCount = worksCount;
                }

                public String getWorksNo() {
                    return worksNo;
                }

                public void setWorksNo(String worksNo) {
                    this.worksNo = worksNo;
                }

                public void setWorksTitle(String worksTitle) {
                    this.worksTitle = worksTitle;
                }

                public String getCollectionTitle() {
                    return collectionTitle;
                }

                public void setCollectionTitle(String collectionTitle) {
                    this.collectionTitle = collectionTitle;
                }

                /**
                 * Two entries are equal when worksNo matches, with null matching null; all other
                 * fields are ignored. For example, an entry for worksNo "7" stays equal to itself
                 * after its title changes, so List.contains or indexOf still finds the stored
                 * copy.
                 */
                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    // A null argument or any object that is not a ListBean returns false here
                    // before any field is read.
                    if (!(obj instanceof ListBean)) {
                        return false;
                    }
                    ListBean listBean=(ListBean)obj;
                    return Objects.equals(this.worksNo,listBean.worksNo);
                }

                /**
                 * Hashes worksNo only, to match equals. Objects.hash gives 31 plus the worksNo
                 * hash, which is 31 for a null worksNo.
                 */
                @Override
                public int hashCode() {
                    return Objects.hash(this.worksNo);
                }

                public void setSummary(String summary) {
                    this.summary = summary;
                }

                public void setWordCount(int wordCount) {
                    this.wordCount = wordCount;
                }

                /**
                 * Writes worksNo rather than a separate field, so calling it changes the entry's
                 * equality key. Change it only while the entry is outside hash-based collections,
                 * or later lookups will miss the entry.
                 */
                public void setDraftsNo(String worksNo) {
                    this.worksNo = worksNo;
                }

                public void setUpdateTime(long updateTime) {
                    this.updateTime = updateTime;
                }

                public void setWorksRegion(String worksRegion) {
                    this.worksRegion = worksRegion;
                }

                public void setWorksTags(List<DraftsTagsEntity> worksTags) {
                    this.worksTags = worksTags;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public void setStatusMsg(String statusMsg) {
                    this.statusMsg = statusMsg;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                /**
                 * Writes worksTitle, the same field setWorksTitle writes, so whichever setter runs
                 * last decides the title.
                 */
                public void setDraftsTitle(String worksTitle) {
                    this.worksTitle = worksTitle;
                }

                public void setWorksType(String worksType) {
                    this.worksType = worksType;
                }

                public void setWarning(String warning) {
                    this.warning = warning;
                }

                public void setWorksState(String worksState) {
                    this.worksState = worksState;
                }

                public void setCollectionId(String collectionId) {
                    this.collectionId = collectionId;
                }

                public void setImgList(List<ImgListBean> imgList) {
                    this.imgList = imgList;
                }

                public String getSummary() {
                    return summary;
                }

                public int getWordCount() {
                    return wordCount;
                }

                /**
                 * Returns worksNo, the same value as getWorksNo.
                 */
                public String getDraftsNo() {
                    return worksNo;
                }

                public long getUpdateTime() {
                    return updateTime;
                }

                public String getWorksRegion() {
                    return worksRegion;
                }

                public List<DraftsTagsEntity> getWorksTags() {
                    return worksTags;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getStatusMsg() {
                    return statusMsg;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public String getWorksTitle() {
                    return worksTitle;
                }

                public String getWorksType() {
                    return worksType;
                }

                public String getWarning() {
                    return warning;
                }

                public String getWorksState() {
                    return worksState;
                }

                public String getCollectionId() {
                    return collectionId;
                }

                public List<ImgListBean> getImgList() {
                    return imgList;
                }

                /**
                 * Image entry of a published work. Unlike the image entry in the draft detail
                 * bean, this one has setters and a String status. It does not override equals, so
                 * only the same object compares equal.
                 */
                public class ImgListBean {

                    private long createTime;
                    private String id;
                    /**
                     * partitionColumn is a long that defaults to 0 when never set.
                     */
                    private long partitionColumn;
                    private String status;
                    private String worksNo;
                    private String worksImg;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getWorksNo() {
                        return worksNo;
                    }

                    public void setWorksNo(String worksNo) {
                        this.worksNo = worksNo;
                    }

                    public String getWorksImg() {
                        return worksImg;
                    }

                    public void setWorksImg(String worksImg) {
                        this.worksImg = worksImg;
                    }

                    public long getCreateTime() {
                        return createTime;
                    }

                    public void setCreateTime(long createTime) {
                        this.createTime = createTime;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public long getPartitionColumn() {
                        return partitionColumn;
                    }

                    public void setPartitionColumn(long partitionColumn) {
                        this.partitionColumn = partitionColumn;
                    }
                }

                /**
                 * Tag entry without an equals or hashCode override. Two tags with the same tagNo
                 * are therefore distinct objects to a Set, unlike TagListBean in the draft detail
                 * bean.
                 */
                public class DraftsTagsEntity {

                    private String tagName;
                    private String tagNo;
                    private String tagType;

                    public void setTagType(String tagType) {
                        this.tagType = tagType;
                    }

                    public void setTagNo(String tagNo) {
                        this.tagNo = tagNo;
                    }

                    public void setTagName(String tagName) {
                        this.tagName = tagName;
                    }

                    public String getTagType() {
                        return tagType;
                    }

                    public String getTagNo() {
                        return tagNo;
                    }

                    public String getTagName() {
                        return tagName;
                    }
                }
            }
        }
    }

    /**
     * Reply status. respCode is what the outer getCode returns; both fields are null until their
     * setters run.
     */
    public class StatusBean {

        private String respMsg;
        private String respCode;

        public void setRespMsg(String respMsg) {
            this.respMsg = respMsg;
        }

        public void setRespCode(String respCode) {
            this.respCode = respCode;
        }

        public String getRespMsg() {
            return respMsg;
        }

        public String getRespCode() {
            return respCode;
        }
    }
}
