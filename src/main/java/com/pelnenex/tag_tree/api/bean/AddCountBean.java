package com.pelnenex.tag_tree.api.bean;

/**
 * 服务器的应答（Repository.add_count_yc）
 */
public class AddCountBean {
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
        private String newWorksCount;

        public String getNewWorksCount() {
            return newWorksCount;
        }

        public void setNewWorksCount(String newWorksCount) {
            this.newWorksCount = newWorksCount;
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
