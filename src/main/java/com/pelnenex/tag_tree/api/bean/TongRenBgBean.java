/*
 * Models a response whose body carries a list of result entries, each a pair of action and src
 * strings. The body also holds a uid and a token, beside a status part with a response code and
 * message. getCode reads the status part. The nested types are inner (non-static) classes, so each
 * needs an enclosing instance.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

public class TongRenBgBean implements IBaseBean {

    private BodyEntity body;
    private StatusEntity status;

    /**
     * Dereferences the status field directly, so this throws NullPointerException when status has
     * not been set.
     */
    @Override
    public String getCode() {
        return status.respCode;
    }

    public void setBody(BodyEntity body) {
        this.body = body;
    }

    public void setStatus(StatusEntity status) {
        this.status = status;
    }

    public BodyEntity getBody() {
        return body;
    }

    public StatusEntity getStatus() {
        return status;
    }

    public class BodyEntity {

        private String token;
        private String uid;
        /**
         * Unlike the single-result bodies in the other responses, result here is a List, and it
         * stays null until setResult is called.
         */
        private List<ResultEntity> result;

        public void setToken(String token) {
            this.token = token;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setResult(List<ResultEntity> result) {
            this.result = result;
        }

        public String getToken() {
            return token;
        }

        public String getUid() {
            return uid;
        }

        public List<ResultEntity> getResult() {
            return result;
        }

        public class ResultEntity {

            private String action;
            private String src;

            public void setAction(String action) {
                this.action = action;
            }

            public void setSrc(String src) {
                this.src = src;
            }

            public String getAction() {
                return action;
            }

            public String getSrc() {
                return src;
            }
        }
    }

    public class StatusEntity {

        private String respMsg;
        private String respCode;

        public void setRespMsg(String respMsg) {
            this.respMsg = respMsg;
        }

        public void setRespCode(String respCode) {
            this.respCode = respCode;
        }

        public String getRespMsg() {
            return respMsg;
        }

        public String getRespCode() {
            return respCode;
        }
    }
}
