/*
 * Holds one response as a tree of serializable objects. WorkDetailBean carries a StatusBean and a
 * BodyBean; the BodyBean holds a WorksDetailBean, which holds a list of ImageListBean, a list of
 * WorksTagsBean and one DycxWorksDetail. Most members only get or set a field. The few that
 * compute something test a string flag for exactly "yes", or compare the work's author id with the
 * logged-in user's id from LoginInfoUtils. getCode reads through the status block, so status must
 * be set before that call.
 */
package com.pelnenex.tag_tree.api.bean;

import android.text.TextUtils;

import com.pelnenex.tag_tree.utils.LoginInfoUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the response tree. Every nested type also implements Serializable, so the whole tree can
 * be written as one object graph. getCode is the IBaseBean override in this class.
 */
public class WorkDetailBean implements Serializable, IBaseBean {

    /**
     * Response status block. Null until setStatus is called, and getCode reads through it without
     * a null check.
     */
    private StatusBean status;
    /**
     * Payload block. It may stay null, and nothing in this class reads it on its own.
     */
    private BodyBean body;

    /**
     * Returns the response code by reading StatusBean's private respCode field directly, which
     * Java allows because StatusBean is nested in this class. If status is null the call throws
     * NullPointerException rather than returning null.
     */
    @Override
    public String getCode() {
        return status.respCode;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Code and message pair of a response. Both values are kept as strings, and nothing here
     * parses or checks them.
     */
    public static class StatusBean implements Serializable {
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

    /**
     * Payload of the response: a user id string, a token string and the work detail. Each value is
     * stored exactly as set.
     */
    public static class BodyBean implements Serializable {
        private String uid;
        private WorksDetailBean worksDetail;
        private String token;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public WorksDetailBean getWorksDetail() {
            return worksDetail;
        }

        public void setWorksDetail(WorksDetailBean worksDetail) {
            this.worksDetail = worksDetail;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * Details of one work. Flags that arrive as strings are turned into booleans by the is...
         * helpers below. The int and long fields hold their Java default of 0 until set.
         */
        public static class WorksDetailBean implements Serializable {
            /**
             * Stored as a raw long. It is neither converted nor compared anywhere in this class.
             */
            private long updateTime;
            private String authorHeadFrame;
            private long id;
            private String worksNo;
            private String worksRegion;
            private String authornameColour;
            private String authorId;
            /**
             * Held as a string, separate from the isCharge string inside DycxWorksDetail. The two
             * are never synced here, so each has to be read from its own object.
             */
            private String isCharge;
            /**
             * Raw flag string. isAuthorIsVip turns it into a boolean, and getAuthorIsVip returns
             * it unchanged.
             */
            private String authorIsVip;
            private String lastWorksNo;
            private String isAnswer;
            private String authorWord;
            private String synopsis;
            private String nextWorksNo;
            private long createTime;
            private String authorName;
            private String worksType;
            /**
             * Raw flag read by isCapGiven. It is stored on its own, apart from bottleCapCount, and
             * neither setter updates the other.
             */
            private String bottleCapFlag;
            private String authorHead;
            private String worksTitle;
            /**
             * The int counters below are plain stored values. No setter adjusts another, so a like
             * or a share has to be written through its own setter.
             */
            private int browseCount;
            private int likeCount;
            private int heatCount;
            private int shareCount;
            private int evaluateCount;
            private int commentCount;
            private int collectCount;
            private String warning;
            private boolean followAuthor;
            /**
             * Null until set. setImgList stores the reference it receives, so a caller's later
             * changes to that list are seen here.
             */
            private List<ImageListBean> imgList;
            private List<WorksTagsBean> worksTags;
            private String content;
            private String point;
            private String collectionTitle;
            private String evaluateFlag;
            private String summary;
            private String collectionId;
            private String sort;
            /**
             * Kept as a string, unlike the int counters above, so no arithmetic is done on it in
             * this class.
             */
            private String collectionAllCount;
            /**
             * Raw flag read by isLiked.
             */
            private String likeFlag;
            /**
             * A plain boolean with no string-flag conversion, unlike likeFlag and bottleCapFlag.
             */
            private boolean userCollected;
            private DycxWorksDetail dycxWorksDetail;

            public boolean isUserCollected() {
                return userCollected;
            }

            public void setUserCollected(boolean userCollected) {
                this.userCollected = userCollected;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public String getCollectionAllCount() {
                return collectionAllCount;
            }

            public void setCollectionAllCount(String collectionAllCount) {
                this.collectionAllCount = collectionAllCount;
            }

            public DycxWorksDetail getDycxWorksDetail() {
                return dycxWorksDetail;
            }

            public void setDycxWorksDetail(DycxWorksDetail dycxWorksDetail) {
                this.dycxWorksDetail = dycxWorksDetail;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public String getSynopsis() {
                return synopsis;
            }

            public void setSynopsis(String synopsis) {
                this.synopsis = synopsis;
            }

            /**
             * Stores the given list reference as is, with no copy and no null check.
             */
            public void setImgList(List<ImageListBean> imgList) {
                this.imgList = imgList;
            }

            public String getAuthornameColour() {
                return authornameColour;
            }

            public void setAuthornameColour(String authornameColour) {
                this.authornameColour = authornameColour;
            }

            public List<ImageListBean> getImgList() {
                return imgList;
            }

            /**
             * Uses TextUtils.equals, so a null field gives false instead of throwing. The match is
             * exact and case-sensitive: "yes" gives true, while "Yes", "YES" or "no" give false.
             */
            public boolean isAuthorIsVip() {
                return TextUtils.equals(authorIsVip, "yes");
            }

            /**
             * Compares the author id with LoginInfoUtils.getUID() each time it is called. Nothing
             * is cached, so the answer follows whichever user is logged in at that moment. For
             * example, authorId "42" with a current UID of "42" gives true.
             */
            public boolean isMyWork() {
                return TextUtils.equals(authorId, LoginInfoUtils.getUID());
            }

            /**
             * Returns the raw string, for code that needs the value itself and not the yes/no
             * reading from isAuthorIsVip.
             */
            public String getAuthorIsVip() {
                return authorIsVip;
            }

            public void setAuthorIsVip(String authorIsVip) {
                this.authorIsVip = authorIsVip;
            }

            /**
             * Backed by the bottleCapCount field declared below these accessors. In Java the
             * position of a field in the class body does not affect its use here.
             */
            public int getBottleCapCount() {
                return bottleCapCount;
            }

            public void setBottleCapCount(int bottleCapCount) {
                this.bottleCapCount = bottleCapCount;
            }

            /**
             * Defaults to 0. It is independent of bottleCapFlag.
             */
            private int bottleCapCount;

            public int getHeatCount() {
                return heatCount;
            }

            public void setHeatCount(int heatCount) {
                this.heatCount = heatCount;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public String getWorksNo() {
                return worksNo;
            }

            public void setWorksNo(String worksNo) {
                this.worksNo = worksNo;
            }

            /**
             * Stored as given. No lookup or check is made against the work this object describes;
             * the same holds for lastWorksNo.
             */
            public String getNextWorksNo() {
                return nextWorksNo;
            }

            public void setNextWorksNo(String nextWorksNo) {
                this.nextWorksNo = nextWorksNo;
            }

            public String getAuthorHeadFrame() {
                return authorHeadFrame;
            }

            public void setAuthorHeadFrame(String authorHeadFrame) {
                this.authorHeadFrame = authorHeadFrame;
            }

            public String getWorksRegion() {
                return worksRegion;
            }

            public void setWorksRegion(String worksRegion) {
                this.worksRegion = worksRegion;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getPoint() {
                return point;
            }

            public void setPoint(String point) {
                this.point = point;
            }

            public String getCollectionTitle() {
                return collectionTitle;
            }

            public void setCollectionTitle(String collectionTitle) {
                this.collectionTitle = collectionTitle;
            }

            public int getShareCount() {
                return shareCount;
            }

            public void setShareCount(int shareCount) {
                this.shareCount = shareCount;
            }

            public int getEvaluateCount() {
                return evaluateCount;
            }

            public void setEvaluateCount(int evaluateCount) {
                this.evaluateCount = evaluateCount;
            }

            public String getWorksType() {
                return worksType;
            }

            public void setWorksType(String worksType) {
                this.worksType = worksType;
            }

            public String getLikeFlag() {
                return likeFlag;
            }

            public void setLikeFlag(String likeFlag) {
                this.likeFlag = likeFlag;
            }

            public String getBottleCapFlag() {
                return bottleCapFlag;
            }

            public void setBottleCapFlag(String bottleCapFlag) {
                this.bottleCapFlag = bottleCapFlag;
            }

            public String getWarning() {
                return warning;
            }

            public void setWarning(String warning) {
                this.warning = warning;
            }

            public String getEvaluateFlag() {
                return evaluateFlag;
            }

            public void setEvaluateFlag(String evaluateFlag) {
                this.evaluateFlag = evaluateFlag;
            }

            /**
             * A plain stored boolean with no derived logic. It defaults to false until set.
             */
            public boolean isFollowAuthor() {
                return followAuthor;
            }

            public void setFollowAuthor(boolean followAuthor) {
                this.followAuthor = followAuthor;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getLastWorksNo() {
                return lastWorksNo;
            }

            public void setLastWorksNo(String lastWorksNo) {
                this.lastWorksNo = lastWorksNo;
            }

            /**
             * Collection id as a string. This class does not relate it to collectionTitle, sort or
             * collectionAllCount; all four are set separately.
             */
            public String getCollectionId() {
                return collectionId;
            }

            public void setCollectionId(String collectionId) {
                this.collectionId = collectionId;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public int getBrowseCount() {
                return browseCount;
            }

            public void setBrowseCount(int browseCount) {
                this.browseCount = browseCount;
            }

            public String getWorksTitle() {
                return worksTitle;
            }

            public void setWorksTitle(String worksTitle) {
                this.worksTitle = worksTitle;
            }

            public int getCollectCount() {
                return collectCount;
            }

            public void setCollectCount(int collectCount) {
                this.collectCount = collectCount;
            }

            public String getAuthorId() {
                return authorId;
            }

            public void setAuthorId(String authorId) {
                this.authorId = authorId;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public String getAuthorWord() {
                return authorWord;
            }

            public void setAuthorWord(String authorWord) {
                this.authorWord = authorWord;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getAuthorName() {
                return authorName;
            }

            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            public String getAuthorHead() {
                return authorHead;
            }

            public void setAuthorHead(String authorHead) {
                this.authorHead = authorHead;
            }

            /**
             * Returns this object's own isCharge string. The one in DycxWorksDetail is read
             * through getDycxWorksDetail and can differ.
             */
            public String getIsCharge() {
                return isCharge;
            }

            public void setIsCharge(String isCharge) {
                this.isCharge = isCharge;
            }

            public String getIsAnswer() {
                return isAnswer;
            }

            public void setIsAnswer(String isAnswer) {
                this.isAnswer = isAnswer;
            }

            public List<WorksTagsBean> getWorksTags() {
                return worksTags;
            }

            /**
             * Stores the given list reference without copying, like setImgList. A null list stays
             * null.
             */
            public void setWorksTags(List<WorksTagsBean> worksTags) {
                this.worksTags = worksTags;
            }

            /**
             * True only when bottleCapFlag is exactly "yes". A null or empty flag gives false
             * through TextUtils.equals.
             */
            public boolean isCapGiven() {
                return TextUtils.equals(bottleCapFlag, "yes");
            }

            /**
             * True only when likeFlag is exactly "yes". For example, likeFlag "no" or null gives
             * false. Changing likeCount does not change this result.
             */
            public boolean isLiked() {
                return TextUtils.equals(likeFlag, "yes");
            }

            /**
             * One image entry of a work. The worksNo string is stored per entry and is not checked
             * against the owning work.
             */
            public static class ImageListBean implements Serializable {
                private long id;
                private String worksNo;
                private String worksImg;
                private long createTime;
                /**
                 * Kept as a raw string and not interpreted anywhere in this class.
                 */
                private String status;

                public long getId() {
                    return id;
                }

                public void setId(long id) {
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
            }

            /**
             * One tag attached to a work, with its number, name and type strings. It also repeats
             * the owning work's number and type as separate copies.
             */
            public static class WorksTagsBean implements Serializable {
                private long id;
                private String worksNo;
                /**
                 * Named workRegion here, while the outer class uses worksRegion. They are separate
                 * fields with separate accessors and are not kept in sync.
                 */
                private String workRegion;
                private long createTime;
                private String tagNo;
                private String tagName;
                private String tagType;
                private String worksType;

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public String getWorksNo() {
                    return worksNo;
                }

                public void setWorksNo(String worksNo) {
                    this.worksNo = worksNo;
                }

                public String getWorkRegion() {
                    return workRegion;
                }

                public void setWorkRegion(String workRegion) {
                    this.workRegion = workRegion;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public String getTagNo() {
                    return tagNo;
                }

                public void setTagNo(String tagNo) {
                    this.tagNo = tagNo;
                }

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

                public String getWorksType() {
                    return worksType;
                }

                public void setWorksType(String worksType) {
                    this.worksType = worksType;
                }
            }

            /**
             * Extra settings of a work. Every field is a string, including the id and the three
             * time values, and none is parsed or validated here.
             */
            public static class DycxWorksDetail implements Serializable {

                private String id;
                private String worksNo;
                /**
                 * Raw string. Unlike likeFlag, no boolean helper exists for it, so callers compare
                 * the value themselves.
                 */
                private String allowDownload;
                private String allowShare;
                private String isCharge;
                /**
                 * Charge times are kept as strings. Any ordering between start and end is not
                 * enforced by this class.
                 */
                private String chargeTime;
                private String chargeStartTime;
                private String chargeEndTime;
                /**
                 * Raw string, stored and returned unchanged.
                 */
                private String showRange;
                /**
                 * Raw string with no derived logic. It is null until setCopyright is called.
                 */
                private String copyright;

                public String getCopyright() {
                    return copyright;
                }

                public void setCopyright(String copyright) {
                    this.copyright = copyright;
                }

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

                public String getAllowDownload() {
                    return allowDownload;
                }

                public void setAllowDownload(String allowDownload) {
                    this.allowDownload = allowDownload;
                }

                public String getAllowShare() {
                    return allowShare;
                }

                public void setAllowShare(String allowShare) {
                    this.allowShare = allowShare;
                }

                public String getIsCharge() {
                    return isCharge;
                }

                public void setIsCharge(String isCharge) {
                    this.isCharge = isCharge;
                }

                public String getChargeTime() {
                    return chargeTime;
                }

                public void setChargeTime(String chargeTime) {
                    this.chargeTime = chargeTime;
                }

                public String getChargeStartTime() {
                    return chargeStartTime;
                }

                public void setChargeStartTime(String chargeStartTime) {
                    this.chargeStartTime = chargeStartTime;
                }

                public String getChargeEndTime() {
                    return chargeEndTime;
                }

                public void setChargeEndTime(String chargeEndTime) {
                    this.chargeEndTime = chargeEndTime;
                }

                public String getShowRange() {
                    return showRange;
                }

                public void setShowRange(String showRange) {
                    this.showRange = showRange;
                }
            }
        }
    }
}
