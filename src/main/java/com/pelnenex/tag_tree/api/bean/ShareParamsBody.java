/*
 * Carries a share response: a share URL, plus a status pair of respCode and respMsg. Both levels
 * have no-argument constructors and plain setters, so any field the response leaves out stays
 * null.
 */
package com.pelnenex.tag_tree.api.bean;

/**
 * 服务器的应答（Repository.share, share_post）
 */
public class ShareParamsBody {
    private String shareUrl;
    private StatusBean status;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    /**
     * Nested status object kept beside shareUrl; a caller can read it even when shareUrl is null.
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
