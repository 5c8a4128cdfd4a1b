/*
 * Holds one server reply made of a status part and a body that carries a single followType string.
 * It only stores values: nothing is parsed, nothing gets a default besides null, and nothing
 * checks that body and status agree.
 */
package com.pelnenex.tag_tree.api.bean;

/**
 * 服务器的应答（Repository.follow）
 */
public class FollowBean {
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
     * followType is kept as text; this class gives its values no meaning, so callers must compare
     * it as a String.
     */
    public static class BodyBean {
        private String followType;

        public String getFollowType() {
            return followType;
        }

        public void setFollowType(String followType) {
            this.followType = followType;
        }
    }

    /**
     * Same two-string shape as the other reply holders' status classes, but not interchangeable
     * with them.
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
