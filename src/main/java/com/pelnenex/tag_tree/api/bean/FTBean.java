/*
 * Holds one server reply with a status part and a body that wraps a single works-detail object,
 * whose only value is the string sucesscode. Getters return what the setters stored and null for
 * anything never set. Reaching the value takes three null-checked steps: getBody(), then
 * getWorksDetail(), then getSucesscode().
 */
package com.pelnenex.tag_tree.api.bean;

/**
 * 服务器的应答（Repository.ft_load）
 */
public class FTBean {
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
        private WorksDetailBean worksDetail;

        public WorksDetailBean getWorksDetail() {
            return worksDetail;
        }

        public void setWorksDetail(WorksDetailBean worksDetail) {
            this.worksDetail = worksDetail;
        }

        /**
         * Holds only the sucesscode string and attaches no meaning to its values.
         */
        public static class WorksDetailBean {
            private String sucesscode;

            public String getSucesscode() {
                return sucesscode;
            }

            public void setSucesscode(String sucesscode) {
                this.sucesscode = sucesscode;
            }
        }
    }

    /**
     * A separate type from every other StatusBean in this package, even though the shape is the
     * same.
     */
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
