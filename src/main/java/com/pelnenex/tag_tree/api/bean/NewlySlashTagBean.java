/*
 * Models a server reply in two parts: a status carrying a response code and message, and a body
 * holding a list of tag records, each with a full name, short name, number and type. Every field
 * starts null and changes only through its setter. Nothing here checks or converts values, so
 * callers walking getBody().getResult() must guard each level and each string against null.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.ribao_slash）
 */
public class NewlySlashTagBean {
    /**
     * Stays null until setBody is called, so a reply without a body makes getBody().getResult()
     * throw a NullPointerException.
     */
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
         * Stored and handed back by reference, so changes a caller makes to the returned list show
         * up in this bean, and null is distinct from an empty list.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * All four fields are Strings, so tagNo is compared as text: "07" and "7" are different
         * values.
         */
        public static class ResultBean {
            private String tagFullName;
            private String tagName;
            private String tagNo;
            private String tagType;

            public String getTagFullName() {
                return tagFullName;
            }

            public void setTagFullName(String tagFullName) {
                this.tagFullName = tagFullName;
            }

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
    }

    public static class StatusBean {
        /**
         * Kept as a String, so checks against an expected code must use equals rather than ==.
         */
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
