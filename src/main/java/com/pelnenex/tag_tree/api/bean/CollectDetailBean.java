/*
 * Holds one parsed server reply in two parts: a body whose single obj carries a collection title
 * and summary, and a status with a response code and message. Every reference starts null until
 * its setter runs, and nothing here validates or derives any value.
 */
package com.pelnenex.tag_tree.api.bean;

/**
 * 服务器的应答（Repository.load_collect）
 */
public class CollectDetailBean {
    /**
     * Null until set, so readers check body and then obj before asking for the title or summary.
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
        private ObjBean obj;

        public ObjBean getObj() {
            return obj;
        }

        public void setObj(ObjBean obj) {
            this.obj = obj;
        }

        public static class ObjBean {
            private String collectionTitle;
            private String summary;

            public String getCollectionTitle() {
                return collectionTitle;
            }

            public void setCollectionTitle(String collectionTitle) {
                this.collectionTitle = collectionTitle;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }
        }
    }

    /**
     * Code and message stay raw strings; this class never compares, parses or maps them.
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
