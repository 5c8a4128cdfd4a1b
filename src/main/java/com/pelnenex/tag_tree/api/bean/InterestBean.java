/*
 * Holds the reply that lists first-level tags: a status, plus a body with one list of tag entries.
 * Each entry has a name, a number, an image and a selection flag.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.interest_load）
 */
public class InterestBean {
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
         * The field name is kept as it stands, and its getter and setter follow it. Renaming the
         * field means renaming the accessors every caller uses.
         */
        private List<SlashFristTagBean> slashFristTag;

        public List<SlashFristTagBean> getSlashFristTag() {
            return slashFristTag;
        }

        public void setSlashFristTag(List<SlashFristTagBean> slashFristTag) {
            this.slashFristTag = slashFristTag;
        }

        public static class SlashFristTagBean {
            private String tagName;
            private String tagNo;
            /**
             * A primitive boolean, so it starts false when the reply leaves it out. Because
             * setSelect can change it after loading, each entry holds both reply data and mutable
             * selection state that callers may flip.
             */
            private boolean select;
            private String tagImg;

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public String getTagNo() {
                return tagNo;
            }

            public void setTagNo(String tagNo) {
                this.tagNo = tagNo;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getTagImg() {
                return tagImg;
            }

            public void setTagImg(String tagImg) {
                this.tagImg = tagImg;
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
