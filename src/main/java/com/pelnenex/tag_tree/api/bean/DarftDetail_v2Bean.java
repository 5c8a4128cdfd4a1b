/*
 * Holds the parsed reply for one draft's details. The reply has a status part and a body part. The
 * body carries a uid, a token and one result record: the draft's text, title, scheduling, charging
 * and sharing flags, timestamps, and lists of tags and images. getCode reads the reply code out of
 * the status part, so a caller can check the outcome through IBaseBean without knowing this
 * layout. Every nested type is a non-static inner class, so each instance holds a reference to its
 * enclosing instance and can only be created through one. Setters store what they are given with
 * no checks, and lists are kept as the same references passed in.
 */
package com.pelnenex.tag_tree.api.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * DarftDetail_v2Bean 草稿详情数据
 */
public class DarftDetail_v2Bean implements Serializable, IBaseBean {


   /**
    * Reads respCode straight from status with no null check, so setStatus must have been called
    * with a non-null value first; if status is absent this call throws NullPointerException
    * instead of returning null.
    */
   @Override
   public String getCode() {
       return status.respCode;
   }

    /**
     * Null until setBody is called, and getBody then returns null, so callers must check it before
     * reading the result record.
     */
    private BodyEntity body;
    /**
     * The status part that getCode depends on; it must be non-null whenever getCode is called.
     */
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
    * Serializable non-static inner class, so serializing a body also writes the enclosing
    * DarftDetail_v2Bean it refers to; that outer class must therefore stay Serializable too, or
    * serialization fails with NotSerializableException.
    */
   public class BodyEntity implements Serializable {

        /**
         * The single draft record of this reply; it is null until setResult is called.
         */
        private ResultEntity result;
        private String uid;
        private String token;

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
        * One draft record. createTime and updateTime are numeric longs that default to 0 when
        * never set. chargeStartTime, chargeEndTime, scheduledTime and chargeTime are kept as
        * strings, and nothing here parses or compares them.
        */
       public class ResultEntity implements Serializable {

            private String chargeStartTime;
            private String chargeEndTime;
            private String scheduledTime;
            private String authorId;
            /**
             * draftsNo is held as text here and also appears on each TagListBean and ImgListBean,
             * but nothing in this class keeps those copies in step.
             */
            private String draftsNo;
            private String showRange;
            private long createTime;
            /**
             * isScheduled, allowShare, allowDownload and isCharge are flags held as raw strings.
             * No boolean conversion happens in this class, so callers compare the text themselves.
             */
            private String isScheduled;
            private String content;
            private String worksRegion;
            private String allowShare;
            private String draftsTitle;
            private String worksType;
            private String warning;
            private String collectionId;
            private String collectionTitle;
            private String allowDownload;
            private String summary;
            private String chargeTime;
            private long updateTime;
            private String synopsis;
            private String imgUrl;
            private String authorWord;
            /**
             * wordCount is an int that defaults to 0, so a draft whose count was never set looks
             * the same as one with zero words.
             */
            private int wordCount;
            private String isCharge;
            private String worksState;
            private String copyright;
            /**
             * Both lists are null until set, not empty. The stored reference is handed back by the
             * getter, so a caller who edits the returned list changes this record.
             */
            private List<TagListBean> tagList;
            private List<ImgListBean> imgList;

           public String getCollectionTitle() {
               return collectionTitle;
           }

           public void setCollectionTitle(String collectionTitle) {
               this.collectionTitle = collectionTitle;
           }

           public void setChargeStartTime(String chargeStartTime) {
               this.chargeStartTime = chargeStartTime;
           }

           public void setChargeEndTime(String chargeEndTime) {
               this.chargeEndTime = chargeEndTime;
           }

           public void setScheduledTime(String scheduledTime) {
               this.scheduledTime = scheduledTime;
           }

           public void setAuthorId(String authorId) {
               this.authorId = authorId;
           }

           public void setDraftsNo(String draftsNo) {
               this.draftsNo = draftsNo;
           }

           public void setShowRange(String showRange) {
               this.showRange = showRange;
           }

           public void setCreateTime(long createTime) {
               this.createTime = createTime;
           }

           public void setIsScheduled(String isScheduled) {
               this.isScheduled = isScheduled;
           }

           public void setContent(String content) {
               this.content = content;
           }

           public void setWorksRegion(String worksRegion) {
               this.worksRegion = worksRegion;
           }

           public void setAllowShare(String allowShare) {
               this.allowShare = allowShare;
           }

           public void setDraftsTitle(String draftsTitle) {
               this.draftsTitle = draftsTitle;
           }

           public void setWorksType(String worksType) {
               this.worksType = worksType;
           }

           public void setWarning(String warning) {
               this.warning = warning;
           }

           public void setCollectionId(String collectionId) {
               this.collectionId = collectionId;
           }

           public void setAllowDownload(String allowDownload) {
               this.allowDownload = allowDownload;
           }

           public void setSummary(String summary) {
               this.summary = summary;
           }

           public void setChargeTime(String chargeTime) {
               this.chargeTime = chargeTime;
           }

           public void setUpdateTime(long updateTime) {
               this.updateTime = updateTime;
           }

           public void setSynopsis(String synopsis) {
               this.synopsis = synopsis;
           }

           public void setImgUrl(String imgUrl) {
               this.imgUrl = imgUrl;
           }

           public void setAuthorWord(String authorWord) {
               this.authorWord = authorWord;
           }

           public void setWordCount(int wordCount) {
               this.wordCount = wordCount;
           }

           public void setIsCharge(String isCharge) {
               this.isCharge = isCharge;
           }

           public void setWorksState(String worksState) {
               this.worksState = worksState;
           }

           public void setTagList(List<TagListBean> tagList) {
               this.tagList = tagList;
           }

           public void setImgList(List<ImgListBean> imgList) {
               this.imgList = imgList;
           }

           public String getChargeStartTime() {
               return chargeStartTime;
           }

           public String getChargeEndTime() {
               return chargeEndTime;
           }

           public String getScheduledTime() {
               return scheduledTime;
           }

           public String getAuthorId() {
               return authorId;
           }

           public String getDraftsNo() {
               return draftsNo;
           }

           public String getShowRange() {
               return showRange;
           }

           public long getCreateTime() {
               return createTime;
           }

           public String getIsScheduled() {
               return isScheduled;
           }

           public String getContent() {
               return content;
           }

           public String getWorksRegion() {
               return worksRegion;
           }

           public String getAllowShare() {
               return allowShare;
           }

           public String getDraftsTitle() {
               return draftsTitle;
           }

           public String getWorksType() {
               return worksType;
           }

           public String getWarning() {
               return warning;
           }

           public String getCollectionId() {
               return collectionId;
           }

           public String getAllowDownload() {
               return allowDownload;
           }

           public String getSummary() {
               return summary;
           }

           public String getChargeTime() {
               return chargeTime;
           }

           public long getUpdateTime() {
               return updateTime;
           }

           public String getSynopsis() {
               return synopsis;
           }

           public String getImgUrl() {
               return imgUrl;
           }

           public String getAuthorWord() {
               return authorWord;
           }

           public int getWordCount() {
               return wordCount;
           }

           public String getIsCharge() {
               return isCharge;
           }

           public String getWorksState() {
               return worksState;
           }

           public String getCopyright() {
               return copyright;
           }

           public void setCopyright(String copyright) {
               this.copyright = copyright;
           }

           /**
            * Returns the stored list itself, or null if setTagList was never called; any loop over
            * it must handle null first.
            */
           public List<TagListBean> getTagList() {
               return tagList;
           }

           public List<ImgListBean> getImgList() {
               return imgList;
           }

           /**
            * One tag attached to the draft. Its identity for equals and hashCode is tagNo alone;
            * id, tagName, tagFullName, createTime and every other field are ignored when two tags
            * are compared.
            */
           public class TagListBean implements Serializable {

                private String tagNo;
                private String tagName;
                private String tagType;
                private long createTime;
                private String draftsRegion;
                private int id;
                private String draftsNo;
                private String tagFullName;
                /**
                 * worksType is declared Object here, unlike the String worksType on the draft
                 * record, so whatever value is stored comes back unchanged and callers must cast
                 * it themselves.
                 */
                private Object worksType;

               /**
                * Two tags are equal when their tagNo values are equal, and two null tagNo values
                * also count as equal. For example, tags with tagNo "12" named "a" and "b" compare
                * equal, so a HashSet keeps only the first one added.
                */
               @Override
               public boolean equals(Object obj) {
                   if (this == obj) {
                       return true;
                   }
                   // A null argument fails instanceof and returns false here; a subclass instance
                   // passes and is compared by tagNo like any other.
                   if (!(obj instanceof TagListBean)) {
                       return false;
                   }
                   TagListBean tag=(TagListBean)obj;
                   // Objects.equals is null-safe, so a tag with a null tagNo never throws here; it
                   // matches only another tag whose tagNo is also null.
                   return Objects.equals(this.tagNo,tag.tagNo);
               }

               /**
                * Hashes tagNo only, which keeps it consistent with equals. Objects.hash wraps the
                * value in a one-element array, so the result is 31 plus the tagNo hash, and a null
                * tagNo gives 31. If tagNo is changed while the tag sits in a hash-based
                * collection, the tag stays filed under its old hash and lookups no longer find it.
                */
               @Override
               public int hashCode() {
                   return Objects.hash(this.tagNo);
               }

               public String getTagFullName() {
                    return tagFullName;
                }

                public int getId() {
                   return id;
               }

               public void setId(int id) {
                   this.id = id;
               }

               public String getDraftsNo() {
                   return draftsNo;
               }

               public void setDraftsNo(String draftsNo) {
                   this.draftsNo = draftsNo;
               }

               public String getDraftsRegion() {
                   return draftsRegion;
               }

               public void setDraftsRegion(String draftsRegion) {
                   this.draftsRegion = draftsRegion;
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

               /**
                * Changing tagNo changes this tag's equality key, so do it only while the tag is
                * outside any HashSet or HashMap.
                */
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

               public Object getWorksType() {
                   return worksType;
               }

               public void setWorksType(Object worksType) {
                   this.worksType = worksType;
               }
           }

           /**
            * One image entry of the draft. This class offers getters only, so its fields keep
            * their defaults (null, or 0 for createTime) unless something writes the fields
            * directly. It does not override equals, so two entries are equal only when they are
            * the same object.
            */
           public class ImgListBean implements Serializable {

                private long createTime;
                private String id;
                /**
                 * status is declared Object, so its value is returned as stored and callers must
                 * cast it.
                 */
                private Object status;
                private String draftsNo;
                private String draftsImg;

               public String getId() {
                   return id;
               }

               public String getDraftsNo() {
                   return draftsNo;
               }

               public String getDraftsImg() {
                   return draftsImg;
               }

               public long getCreateTime() {
                   return createTime;
               }

               public Object getStatus() {
                   return status;
               }
           }
       }
   }

   /**
    * Reply status. respCode is the value the outer getCode returns, and respMsg is carried
    * alongside it; both are null until set.
    */
   public class StatusEntity implements Serializable {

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
