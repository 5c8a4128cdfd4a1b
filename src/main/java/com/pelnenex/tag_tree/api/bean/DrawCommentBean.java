/*
 * Holds the parsed reply that carries a list of comments, or evaluations, on works. The reply has
 * a status part plus a body with uid, token and a list of entries. Each entry names the commenting
 * user (userName, nameColour, headImg, headFrame, the VIP flag), the work commented on (worksNo,
 * worksTitle, worksType, summary, tags, images) and the comment itself with its commentType,
 * heatNum, point and createTime. getCode exposes the status code through IBaseBean. The only logic
 * beyond plain accessors is isVip, which turns the raw string flag into a boolean.
 */
package com.pelnenex.tag_tree.api.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * Root of the reply. body and status start as null and are filled only through their setters.
 */
public class DrawCommentBean implements IBaseBean {

   /**
    * Reads respCode from status without a null check, so status must be set first, or this throws
    * NullPointerException.
    */
   @Override
   public String getCode() {
       return status.respCode;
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

   public class BodyEntity {

        private String uid;
        private String token;
        /**
         * Null until setEvaluatesList is called, so an empty reply and an unset one differ: one
         * gives an empty list, the other null.
         */
        private List<EvaluatesListEntity> evaluatesList;

       public void setUid(String uid) {
           this.uid = uid;
       }

       public void setToken(String token) {
           this.token = token;
       }

       public void setEvaluatesList(List<EvaluatesListEntity> evaluatesList) {
           this.evaluatesList = evaluatesList;
       }

       public String getUid() {
           return uid;
       }

       public String getToken() {
           return token;
       }

       public List<EvaluatesListEntity> getEvaluatesList() {
           return evaluatesList;
       }

       /**
        * One comment entry. Fields are plain values with no cross-checks between them; for
        * example, heatNum and the lists are never compared or derived from one another.
        */
       public class EvaluatesListEntity {

            private String summary;
            private String nameColour;
            private String headImg;
            private String browseUser;
            private String worksTitle;
            private String worksNo;
            private String userName;
            private String userId;
            private String point;
            /**
             * Raw text of the VIP flag. isVip() gives the boolean reading, while getIsVip returns
             * this string unchanged.
             */
            private String isVip;
            private long createTime;
            private String worksType;
            private String commentType;
            /**
             * heatNum is an int that defaults to 0 when not set.
             */
            private int heatNum;
            private String warning;
            private String headFrame;
            private String isCharge;
            private String comment;
            /**
             * Both lists are stored and returned as the same references, and each is null until
             * its setter runs.
             */
            private List<TagsListEntity> tagsList;
            private List<ImgListEntity> imgList;

           /**
            * TextUtils.equals is null-safe, so a missing flag gives false instead of throwing. The
            * match is exact and case-sensitive: "yes" gives true, but "YES", "true" or "1" give
            * false.
            */
           public boolean isVip() {
               return TextUtils.equals(isVip, "yes");
           }

           public void setSummary(String summary) {
               this.summary = summary;
           }

           public void setNameColour(String nameColour) {
               this.nameColour = nameColour;
           }

           public void setHeadImg(String headImg) {
               this.headImg = headImg;
           }

           public void setBrowseUser(String browseUser) {
               this.browseUser = browseUser;
           }

           public void setWorksTitle(String worksTitle) {
               this.worksTitle = worksTitle;
           }

           public void setWorksNo(String worksNo) {
               this.worksNo = worksNo;
           }

           public void setUserName(String userName) {
               this.userName = userName;
           }

           public void setUserId(String userId) {
               this.userId = userId;
           }

           public void setPoint(String point) {
               this.point = point;
           }

           public void setIsVip(String isVip) {
               this.isVip = isVip;
           }

           public void setCreateTime(long createTime) {
               this.createTime = createTime;
           }

           public void setWorksType(String worksType) {
               this.worksType = worksType;
           }

           public void setCommentType(String commentType) {
               this.commentType = commentType;
           }

           public void setHeatNum(int heatNum) {
               this.heatNum = heatNum;
           }

           public void setWarning(String warning) {
               this.warning = warning;
           }

           public void setHeadFrame(String headFrame) {
               this.headFrame = headFrame;
           }

           public void setIsCharge(String isCharge) {
               this.isCharge = isCharge;
           }

           public void setComment(String comment) {
               this.comment = comment;
           }

           public void setTagsList(List<TagsListEntity> tagsList) {
               this.tagsList = tagsList;
           }

           public void setImgList(List<ImgListEntity> imgList) {
               this.imgList = imgList;
           }

           public String getSummary() {
               return summary;
           }

           public String getNameColour() {
               return nameColour;
           }

           public String getHeadImg() {
               return headImg;
           }

           public String getBrowseUser() {
               return browseUser;
           }

           public String getWorksTitle() {
               return worksTitle;
           }

           public String getWorksNo() {
               return worksNo;
           }

           public String getUserName() {
               return userName;
           }

           public String getUserId() {
               return userId;
           }

           public String getPoint() {
               return point;
           }

           public String getIsVip() {
               return isVip;
           }

           public long getCreateTime() {
               return createTime;
           }

           public String getWorksType() {
               return worksType;
           }

           public String getCommentType() {
               return commentType;
           }

           public int getHeatNum() {
               return heatNum;
           }

           public String getWarning() {
               return warning;
           }

           public String getHeadFrame() {
               return headFrame;
           }

           public String getIsCharge() {
               return isCharge;
           }

           public String getComment() {
               return comment;
           }

           public List<TagsListEntity> getTagsList() {
               return tagsList;
           }

           public List<ImgListEntity> getImgList() {
               return imgList;
           }

           /**
            * Tag on the commented work. It has no equals override, so two tags with equal tagNo
            * still count as different objects.
            */
           public class TagsListEntity {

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

           /**
            * Image of the commented work. Here id is a long, whereas the image entries in the
            * other beans use String ids; createTime and partitionColumn are longs that default to
            * 0.
            */
           public class ImgListEntity {

                private long createTime;
                private long id;
                private String status;
                private String worksNo;
                private String worksImg;
                private long partitionColumn;

               public void setCreateTime(long createTime) {
                   this.createTime = createTime;
               }

               public void setId(long id) {
                   this.id = id;
               }

               public void setStatus(String status) {
                   this.status = status;
               }

               public void setWorksNo(String worksNo) {
                   this.worksNo = worksNo;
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

               public String getStatus() {
                   return status;
               }

               public String getWorksNo() {
                   return worksNo;
               }

               public String getWorksImg() {
                   return worksImg;
               }

               public long getPartitionColumn() {
                   return partitionColumn;
               }

               public void setPartitionColumn(long partitionColumn) {
                   this.partitionColumn = partitionColumn;
               }
           }
       }
   }

   /**
    * Reply status. respCode feeds the outer getCode, and respMsg is carried alongside it; both are
    * null until set.
    */
   public class StatusEntity {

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
