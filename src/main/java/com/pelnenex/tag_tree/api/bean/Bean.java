/*
 * Holds only status, which is null until setStatus runs, so it has to be checked before respCode
 * is read. Bean.StatusBean is its own type, and the StatusBean classes nested in answers that do
 * not extend Bean are unrelated to it and cannot be assigned here.
 */
package com.pelnenex.tag_tree.api.bean;

/**
 * Base of the server's answers: every answer carries a status block with respCode ("10000" when
 * the call succeeded) and respMsg (the server's message). Answers that carry nothing else use this
 * class as it is; the others extend it or declare their own status block.
 */
public class Bean {

    private StatusBean status;

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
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
