/*
 * Models a reply with a status (response code and message) and a body holding its own code string
 * plus an obj carrying a tag name and number. The two codes sit in different classes and are never
 * compared here, so a caller must decide which one to test.
 */
package com.pelnenex.tag_tree.api.bean;

/**
 * 服务器的应答（Repository.check_free_tag）
 */
public class CheckFreeTagBean {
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
        private String code;
        /**
         * obj stays null unless set, so reading getObj().getTagName() without a null check throws
         * NullPointerException when the body carries no tag.
         */
        private ObjBean obj;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public ObjBean getObj() {
            return obj;
        }

        public void setObj(ObjBean obj) {
            this.obj = obj;
        }

        public static class ObjBean {
            private String tagName;
            /**
             * tagNo is a String, not a number, and the bean does not parse it.
             */
            private String tagNo;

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
        }
    }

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
