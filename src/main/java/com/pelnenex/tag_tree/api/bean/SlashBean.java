/*
 * Models a response that carries one image record. It has a status part with a response code and
 * message, and a body part with a uid, a token and a result describing the image. Unlike
 * SingleTagBean, this class does not implement IBaseBean, so callers read the code through
 * getStatus().getRespCode(). The nested types are inner (non-static) classes, so each instance is
 * tied to an enclosing instance. Serializing one therefore also serializes the enclosing object it
 * refers to.
 */
package com.pelnenex.tag_tree.api.bean;

import java.io.Serializable;

public class SlashBean implements Serializable {

    private StatusEntity status;
    private BodyEntity body;

    public void setStatus(StatusEntity status) {
        this.status = status;
    }

    public void setBody(BodyEntity body) {
        this.body = body;
    }

    public StatusEntity getStatus() {
        return status;
    }

    public BodyEntity getBody() {
        return body;
    }

    /**
     * Inner class: code outside the bean must create it as bean.new StatusEntity(), because it
     * needs an enclosing SlashBean.
     */
    public class StatusEntity implements Serializable {

        private String respCode;
        private String respMsg;

        public void setRespCode(String respCode) {
            this.respCode = respCode;
        }

        public void setRespMsg(String respMsg) {
            this.respMsg = respMsg;
        }

        public String getRespCode() {
            return respCode;
        }

        public String getRespMsg() {
            return respMsg;
        }
    }

    /**
     * Inner payload class of SlashBean; result is a single record, not a list.
     */
    public class BodyEntity implements Serializable {

        private String uid;
        private ResultEntity result;
        private String token;

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setResult(ResultEntity result) {
            this.result = result;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUid() {
            return uid;
        }

        public ResultEntity getResult() {
            return result;
        }

        public String getToken() {
            return token;
        }

        /**
         * Image record nested inside BodyEntity, so an instance needs an enclosing BodyEntity,
         * which in turn needs a SlashBean. Fields typed int or long read as 0 when unset, and
         * strings read as null.
         */
        public class ResultEntity implements Serializable {

            private String imageType;
            private String imageLnUrl;
            /**
             * This status is an int field of the image record and is separate from the outer
             * status part that holds respCode and respMsg.
             */
            private int status;
            private String updateBy;
            private String imageUrl;
            /**
             * createTime is a long while updateTime is a String, so the two time fields cannot be
             * compared without converting one of them.
             */
            private long createTime;
            private String updateTime;
            private String sysOrgCode;
            /**
             * id is an int here, while the similar record in StartPageBean keeps id as a String.
             */
            private int id;
            private String createBy;
            private String imageLocation;
            private String imageLnPlace;
            /**
             * imageSort is an int that defaults to 0; nothing in this class orders records by it.
             */
            private int imageSort;
            private String imageLnWay;
            private String imageLnSite;
            private String imageLnAppSite;

            public void setImageType(String imageType) {
                this.imageType = imageType;
            }

            public void setImageLnUrl(String imageLnUrl) {
                this.imageLnUrl = imageLnUrl;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setSysOrgCode(String sysOrgCode) {
                this.sysOrgCode = sysOrgCode;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setImageLocation(String imageLocation) {
                this.imageLocation = imageLocation;
            }

            public void setImageLnPlace(String imageLnPlace) {
                this.imageLnPlace = imageLnPlace;
            }

            public void setImageSort(int imageSort) {
                this.imageSort = imageSort;
            }

            public void setImageLnWay(String imageLnWay) {
                this.imageLnWay = imageLnWay;
            }

            public void setImageLnSite(String imageLnSite) {
                this.imageLnSite = imageLnSite;
            }

            public void setImageLnAppSite(String imageLnAppSite) {
                this.imageLnAppSite = imageLnAppSite;
            }

            public String getImageType() {
                return imageType;
            }

            public String getImageLnUrl() {
                return imageLnUrl;
            }

            public int getStatus() {
                return status;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getSysOrgCode() {
                return sysOrgCode;
            }

            public int getId() {
                return id;
            }

            public String getCreateBy() {
                return createBy;
            }

            public String getImageLocation() {
                return imageLocation;
            }

            public String getImageLnPlace() {
                return imageLnPlace;
            }

            public int getImageSort() {
                return imageSort;
            }

            public String getImageLnWay() {
                return imageLnWay;
            }

            public String getImageLnSite() {
                return imageLnSite;
            }

            public String getImageLnAppSite() {
                return imageLnAppSite;
            }
        }
    }
}
