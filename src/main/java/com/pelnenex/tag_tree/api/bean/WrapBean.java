/*
 * Holds one server reply laid out like WorkBenchBean, except that its body carries a result string
 * instead of msg. The nested body and status types are plain mutable holders without validation,
 * so every field stays null until it is set.
 */
package com.pelnenex.tag_tree.api.bean;

/**
 * 服务器的应答（Repository.publish, update_collect, del_collect）
 */
public class WrapBean {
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

    /**
     * Body part of the reply. Its single result field is handed back as stored and is never
     * parsed.
     */
    public static class BodyBean {
        private String result;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    /**
     * Status part of the reply. It holds a response code and message, both kept as strings.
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
