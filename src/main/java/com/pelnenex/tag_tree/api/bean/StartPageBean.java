/*
 * Models a response with one image record: a body whose result holds the record, and a status part
 * with a response code and message. Neither the class nor its nested types implement Serializable
 * or IBaseBean, so the code is read through getStatus().getRespCode(). The nested types are inner
 * (non-static) classes, so each instance needs an enclosing instance of the type around it.
 */
package com.pelnenex.tag_tree.api.bean;

public class StartPageBean {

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
     * Body part holding only a result; unlike the other responses here, it carries no uid or
     * token.
     */
    public class BodyEntity {

        private ResultEntity result;

        public void setResult(ResultEntity result) {
            this.result = result;
        }

        public ResultEntity getResult() {
            return result;
        }

        /**
         * Image record; creating one outside the class needs a BodyEntity, which itself needs a
         * StartPageBean, as in body.new ResultEntity().
         */
        public class ResultEntity {

            /**
             * Both createTime and updateTime are longs here, whereas SlashBean keeps updateTime as
             * a String; unset values read as 0.
             */
            private long createTime;
            private String imageUrl;
            private String imageLnUrl;
            private String imageType;
            private String createBy;
            /**
             * status is an int record field that defaults to 0, separate from the StatusEntity
             * part.
             */
            private int status;
            private String imageLocation;
            private int imageSort;
            /**
             * id is a String, unlike the int id in SlashBean's record, so values copied between
             * the two need converting.
             */
            private String id;
            private String sysOrgCode;
            private String updateBy;
            private long updateTime;

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setImageLnUrl(String imageLnUrl) {
                this.imageLnUrl = imageLnUrl;
            }

            public void setImageType(String imageType) {
                this.imageType = imageType;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setImageLocation(String imageLocation) {
                this.imageLocation = imageLocation;
            }

            public void setImageSort(int imageSort) {
                this.imageSort = imageSort;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setSysOrgCode(String sysOrgCode) {
                this.sysOrgCode = sysOrgCode;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getImageLnUrl() {
                return imageLnUrl;
            }

            public String getImageType() {
                return imageType;
            }

            public String getCreateBy() {
                return createBy;
            }

            public int getStatus() {
                return status;
            }

            public String getImageLocation() {
                return imageLocation;
            }

            public int getImageSort() {
                return imageSort;
            }

            public String getId() {
                return id;
            }

            public String getSysOrgCode() {
                return sysOrgCode;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public long getUpdateTime() {
                return updateTime;
            }
        }
    }

    /**
     * Status part; respCode stays null until setRespCode is called.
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
