/*
 * Models a response holding one tag. It has a status part with a response code and message, and a
 * body part with a uid, a token and a content record of the tag's fields. Callers read the outcome
 * through getCode, which reads the status part, and read the tag data through
 * getBody().getContent(). The nested types are static, so each can be created without an outer
 * instance, and every class in the tree implements Serializable. The only computed member is
 * getAccessCount, which turns the browse count into display text.
 */
package com.pelnenex.tag_tree.api.bean;

import java.io.Serializable;

public class SingleTagBean implements IBaseBean, Serializable {

    private BodyBean body;
    private StatusBean status;

    /**
     * Reads respCode straight from the nested StatusBean's private field, so status must be set
     * first; with status null this throws NullPointerException.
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
     * Payload part: content carries the tag record, while uid and token are stored as plain
     * strings beside it.
     */
    public static class BodyBean implements Serializable{

        private String uid;
        private ContentBean content;
        private String token;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * Tag record. The counters level, browseNum, worksNum and dayWorksNum are ints and read as
         * 0 when unset. hasChild, tagStatus and tagType are strings, and isFollowTag is a boolean
         * that defaults to false.
         */
        public static class ContentBean implements Serializable{

            private int level;
            private String tagFullName;
            private String hasChild;
            private String msg;
            private String code;
            private int browseNum;
            private String tagImg;
            private String pid;
            private String tagName;
            private int worksNum;
            private String tagNameEn;
            private String tagNo;
            private boolean isFollowTag;
            private String tagType;
            private String tagRegion;
            private String tagStatus;
            private int dayWorksNum;

            /**
             * This pair and isIsFollowTag/setIsFollowTag read and write the same isFollowTag
             * field, so a value set through either pair is seen through both.
             */
            public boolean isFollowTag() {
                return isFollowTag;
            }

            public void setFollowTag(boolean followTag) {
                isFollowTag = followTag;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            // Browse count shortened with a K (thousand) or W (ten thousand) suffix
            public String getAccessCount(){
                // Below 1000 the count is returned as is, so 999 gives "999"; negative values also
                // take this branch.
                if(browseNum < 1000){
                    return ""+browseNum;
                }else if(browseNum < 10000){
                    // Divides by 1000 as a float and keeps two decimals: 1234 gives "1.23K", while
                    // 9999 rounds up to "10.00K". The format uses the default locale, so the
                    // decimal separator can be a comma.
                    return String.format("%.2f",(browseNum/1000f))+"K";
                }else{
                    // From 10000 up the unit is ten thousand: 12345 gives "1.23W" and 150000 gives
                    // "15.00W".
                    return String.format("%.2f",(browseNum/10000f))+"W";
                }
            }
            public String getTagStatus() {
                return tagStatus;
            }

            public void setTagStatus(String tagStatus) {
                this.tagStatus = tagStatus;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public int getWorksNum() {
                return worksNum;
            }

            public void setWorksNum(int worksNum) {
                this.worksNum = worksNum;
            }


            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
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

            public String getTagRegion() {
                return tagRegion;
            }

            public void setTagRegion(String tagRegion) {
                this.tagRegion = tagRegion;
            }

            public String getTagImg() {
                return tagImg;
            }

            public void setTagImg(String tagImg) {
                this.tagImg = tagImg;
            }

            public String getTagNameEn() {
                return tagNameEn;
            }

            public void setTagNameEn(String tagNameEn) {
                this.tagNameEn = tagNameEn;
            }

            public String getHasChild() {
                return hasChild;
            }

            public void setHasChild(String hasChild) {
                this.hasChild = hasChild;
            }

            public String getTagType() {
                return tagType;
            }

            public void setTagType(String tagType) {
                this.tagType = tagType;
            }


            public int getBrowseNum() {
                return browseNum;
            }

            public void setBrowseNum(int browseNum) {
                this.browseNum = browseNum;
            }


            public boolean isIsFollowTag() {
                return isFollowTag;
            }

            public void setIsFollowTag(boolean isFollowTag) {
                this.isFollowTag = isFollowTag;
            }

            public int getDayWorksNum() {
                return dayWorksNum;
            }

            public void setDayWorksNum(int dayWorksNum) {
                this.dayWorksNum = dayWorksNum;
            }

            public String getTagFullName() {
                return tagFullName;
            }

            public void setTagFullName(String tagFullName) {
                this.tagFullName = tagFullName;
            }
        }
    }

    /**
     * Status part; its respCode is the value the outer getCode returns.
     */
    public static class StatusBean implements Serializable{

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
