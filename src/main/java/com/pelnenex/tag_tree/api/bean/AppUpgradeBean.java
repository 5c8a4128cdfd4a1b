/*
 * Holds the server's answer to an app-upgrade call: a status block plus a body whose resultMap
 * gives a description, url, version and createTime. Unlike the answer-load and book-detail
 * answers, none of these classes implement Serializable, so an instance cannot be written with
 * Java serialization. Access runs through getBody().getResultMap() and then the field getters, and
 * null is possible at each step until the setters have run.
 */
package com.pelnenex.tag_tree.api.bean;

/**
 * 服务器的应答（Repository.app_upgrade）
 */
public class AppUpgradeBean {
    private BodyEntity body;
    private StatusBean status;

    public BodyEntity getBody() {
        return body;
    }

    public void setBody(BodyEntity body) {
        this.body = body;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public static class BodyEntity {
        private ResultMapEntity resultMap;

        public ResultMapEntity getResultMap() {
            return resultMap;
        }

        public void setResultMap(ResultMapEntity resultMap) {
            this.resultMap = resultMap;
        }

        public static class ResultMapEntity {
            private String description;
            private String url;
            /**
             * version is held as a String; nothing here parses or compares it.
             */
            private String version;
            /**
             * createTime is a primitive long and reads as 0 when it was never set.
             */
            private long createTime;

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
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
