/*
 * Models the reply to the hidden-tag load request as a tree of plain objects: the root holds a
 * status with a response code and message, and a body whose resultMaps list has one entry per tag.
 * Nothing here validates, converts or defaults data, so each field holds exactly what was set and
 * stays null until then. Reaching a tag means going through getBody() and then getResultMaps(),
 * and either step can return null.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.hidden_load_tag）
 */
public class HideTagBean {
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
         * Stored and returned by reference, so edits made through getResultMaps() change the list
         * this bean holds.
         */
        private List<ResultMapsBean> resultMaps;

        public List<ResultMapsBean> getResultMaps() {
            return resultMaps;
        }

        public void setResultMaps(List<ResultMapsBean> resultMaps) {
            this.resultMaps = resultMaps;
        }

        public static class ResultMapsBean {
            private String tagFullName;
            private String tagName;
            private String tagImg;
            /**
             * Kept as text like the other tag fields, so any numeric use needs parsing first.
             */
            private String tagNo;

            public String getTagFullName() {
                return tagFullName;
            }

            public void setTagFullName(String tagFullName) {
                this.tagFullName = tagFullName;
            }

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public String getTagImg() {
                return tagImg;
            }

            public void setTagImg(String tagImg) {
                this.tagImg = tagImg;
            }

            public String getTagNo() {
                return tagNo;
            }

            public void setTagNo(String tagNo) {
                this.tagNo = tagNo;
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
