/*
 * Holds one server reply whose body carries a single result with two work counts, next to a status
 * of code and message. Both counts are text, so nothing here ensures they are numeric or present.
 */
package com.pelnenex.tag_tree.api.bean;

/**
 * 服务器的应答（Repository.ribao_newly）
 */
public class RiBaoNewlyBean {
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
         * A single object, null until set, so both counts sit behind a null check on it.
         */
        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public static class ResultBean {
            /**
             * The field and its accessors are spelled numberOringinalWorks. To add the counts, a
             * caller must parse each String first: "12" and "5" parse to 12 and 5 and give 17,
             * while plain string concatenation would give "125".
             */
            private String numberOringinalWorks;
            /**
             * Also text, so it needs the same parsing and a guard for null or non-numeric content.
             */
            private String numberSlashWorks;

            public String getNumberOringinalWorks() {
                return numberOringinalWorks;
            }

            public void setNumberOringinalWorks(String numberOringinalWorks) {
                this.numberOringinalWorks = numberOringinalWorks;
            }

            public String getNumberSlashWorks() {
                return numberSlashWorks;
            }

            public void setNumberSlashWorks(String numberSlashWorks) {
                this.numberSlashWorks = numberSlashWorks;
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
