/*
 * Holds a decoded chapter-loading response: a status pair and a body with token, uid and a result.
 * The result combines one collection record, its tag list and a list of works, and each work
 * carries its own image list. All nested classes are non-static inner classes, so each level is
 * built from the one above it, as in result.new WorksListEntity(). Works compare and hash by
 * worksNo alone, which lets list and set operations match a work across separately decoded
 * responses. Each work also carries a transient isPositionOne flag for local marking.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;
import java.util.Objects;

public class LoadChapterBean implements IBaseBean{

    @Override
    public String getCode() {
        return null;
    }

    private BodyEntity body;
    private StatusEntity status;

    public void setBody(BodyEntity body) {
        this.body = body;
    }

    public void setStatus(StatusEntity status) {
        this.status = status;
    }

    public BodyEntity getBody() {
        return body;
    }

    public StatusEntity getStatus() {
        return status;
    }

    /**
     * respCode and respMsg are plain text carried from the response; nothing here interprets them.
     */
    public class StatusEntity {
        private String respCode;
        private String respMsg;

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

    public class BodyEntity {

        /**
         * Holds everything the body delivers; null until setResult is called.
         */
        private ResultEntity result;
        private String token;
        private String uid;

        public void setResult(ResultEntity result) {
            this.result = result;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public ResultEntity getResult() {
            return result;
        }

        public String getUid() {
            return uid;
        }

        public String getToken() {
            return token;
        }

        /**
         * Groups the collection, its tags and its works. Each of the three has its own setter and
         * nothing fills defaults, so any of them may be null on its own.
         */
        public class ResultEntity {

        private CollectionEntity collection;

        /**
         * Tags in the order set; null until setTagsList is called.
         */
        private List<TagsListEntity> tagsList;

        private List<WorksListEntity> worksList;

        public void setCollection(CollectionEntity collection) {
            this.collection = collection;
        }

        public void setTagsList(List<TagsListEntity> tagsList) {
            this.tagsList = tagsList;
        }

        public void setWorksList(List<WorksListEntity> worksList) {
            this.worksList = worksList;
        }

        public CollectionEntity getCollection() {
            return collection;
        }

        public List<TagsListEntity> getTagsList() {
            return tagsList;
        }

        public List<WorksListEntity> getWorksList() {
            return worksList;
        }

        /**
         * Metadata for one collection. createTime and partitionColumn are longs, while
         * worksCreateTime is a String, so the two times cannot be compared without parsing the
         * latter.
         */
        public class CollectionEntity {
            private String summary;
            private String collectionRegion;
            private long createTime;
            private String subject;
            private String collectionStatus;
            private String worksCreateTime;
            private long partitionColumn;
            /**
             * id is an int that defaults to 0 when unset, so a 0 cannot be told apart from a
             * missing value.
             */
            private int id;
            private String authorId;
            private String collectionId;
            private String collectionTitle;
            /**
             * worksWordCount is an int: an unset count reads as 0, and it cannot hold a value
             * above 2147483647.
             */
            private int worksWordCount;

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public void setCollectionRegion(String collectionRegion) {
                this.collectionRegion = collectionRegion;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public void setCollectionStatus(String collectionStatus) {
                this.collectionStatus = collectionStatus;
            }

            public void setWorksCreateTime(String worksCreateTime) {
                this.worksCreateTime = worksCreateTime;
            }

            public void setPartitionColumn(long partitionColumn) {
                this.partitionColumn = partitionColumn;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setAuthorId(String authorId) {
                this.authorId = authorId;
            }

            public void setCollectionId(String collectionId) {
                this.collectionId = collectionId;
            }

            public void setCollectionTitle(String collectionTitle) {
                this.collectionTitle = collectionTitle;
            }

            public void setWorksWordCount(int worksWordCount) {
                this.worksWordCount = worksWordCount;
            }

            public String getSummary() {
                return summary;
            }

            public String getCollectionRegion() {
                return collectionRegion;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getSubject() {
                return subject;
            }

            public String getCollectionStatus() {
                return collectionStatus;
            }

            public String getWorksCreateTime() {
                return worksCreateTime;
            }

            public long getPartitionColumn() {
                return partitionColumn;
            }

            public int getId() {
                return id;
            }

            public String getAuthorId() {
                return authorId;
            }

            public String getCollectionId() {
                return collectionId;
            }

            public String getCollectionTitle() {
                return collectionTitle;
            }

            public int getWorksWordCount() {
                return worksWordCount;
            }
        }

        /**
         * One tag attached to the collection; all three fields are text, tagNo included.
         */
        public class TagsListEntity {
            private String tagType;
            private String tagNo;
            private String tagName;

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

        /**
         * One work in the collection. isCharge, worksType, showRange and warning are flags or
         * codes kept as text, so callers compare them as strings.
         */
        public class WorksListEntity {
            private String summary;
            private long createTime;
            private String worksTitle;
            private String showRange;
            private String collectionId;
            private String authorId;
            private String worksNo;
            private String isCharge;
            private String worksType;
            private String warning;

            /**
             * Images for this work in the order set; null until setImgList is called.
             */
            private List<ImgListEntity> imgList;
            /**
             * A local marker, not part of the data. It is false on every new instance, is skipped
             * by Java serialization and by mappers that honour transient, and is ignored by equals
             * and hashCode.
             */
            private transient boolean isPositionOne = false;

            public boolean isPositionOne() {
                return isPositionOne;
            }

            /**
             * Setting the flag does not touch any other work, so if only one work should carry it,
             * the caller must clear the previous one.
             */
            public void setPositionOne(boolean positionOne) {
                isPositionOne = positionOne;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                // instanceof rejects null and other types, so the cast below cannot fail.
                if (!(o instanceof WorksListEntity)) return false;
                WorksListEntity that = (WorksListEntity) o;
                return Objects.equals(worksNo, that.worksNo);
            }

            @Override
            public int hashCode() {
                // Hashes the same single field as equals, so equal works always share a hash.
                // Objects.hash wraps worksNo in an array, giving 31 + worksNo.hashCode(), or 31
                // for a null worksNo.
                return Objects.hash(worksNo);
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setWorksTitle(String worksTitle) {
                this.worksTitle = worksTitle;
            }

            public void setShowRange(String showRange) {
                this.showRange = showRange;
            }

            public void setCollectionId(String collectionId) {
                this.collectionId = collectionId;
            }

            public void setAuthorId(String authorId) {
                this.authorId = authorId;
            }

            public void setWorksNo(String worksNo) {
                this.worksNo = worksNo;
            }

            public void setIsCharge(String isCharge) {
                this.isCharge = isCharge;
            }

            public void setWorksType(String worksType) {
                this.worksType = worksType;
            }

            public void setWarning(String warning) {
                this.warning = warning;
            }

            public void setImgList(List<ImgListEntity> imgList) {
                this.imgList = imgList;
            }

            public String getSummary() {
                return summary;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getWorksTitle() {
                return worksTitle;
            }

            public String getShowRange() {
                return showRange;
            }

            public String getCollectionId() {
                return collectionId;
            }

            public String getAuthorId() {
                return authorId;
            }

            public String getWorksNo() {
                return worksNo;
            }

            public String getIsCharge() {
                return isCharge;
            }

            public String getWorksType() {
                return worksType;
            }

            public String getWarning() {
                return warning;
            }

            public List<ImgListEntity> getImgList() {
                return imgList;
            }

            /**
             * One stored image of a work. As an inner class of WorksListEntity it is tied to a
             * work instance when built by hand, while its own worksNo is a separate field set from
             * the data.
             */
            public class ImgListEntity {
                private long createTime;
                /**
                 * id and partitionColumn are longs here, while CollectionEntity keeps id as an
                 * int, so the two ids are not interchangeable without a narrowing cast.
                 */
                private long id;
                private long partitionColumn;
                private String worksNo;
                private String status;
                private String worksImg;

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setPartitionColumn(long partitionColumn) {
                    this.partitionColumn = partitionColumn;
                }

                public void setWorksNo(String worksNo) {
                    this.worksNo = worksNo;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setWorksImg(String worksImg) {
                    this.worksImg = worksImg;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public long getId() {
                    return id;
                }

                public long getPartitionColumn() {
                    return partitionColumn;
                }

                public String getWorksNo() {
                    return worksNo;
                }

                public String getStatus() {
                    return status;
                }

                public String getWorksImg() {
                    return worksImg;
                }
            }
        }
    }

}
}
