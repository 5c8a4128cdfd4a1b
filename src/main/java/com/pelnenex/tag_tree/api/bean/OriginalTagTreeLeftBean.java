/*
 * Holds one server reply as plain data: a status part with a response code and message, and a body
 * wrapping a list of tag entries, each with a name, number, level and image. Nothing is computed
 * or checked. Every getter hands back exactly what its setter last stored, or null (0 for level)
 * if nothing was set.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.tag_tree_left_yc）
 */
public class OriginalTagTreeLeftBean {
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
         * The list is stored and returned by reference with no copy, so a caller that changes it
         * changes what every later caller sees.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * This entry type is also the element type of OriginalTagTreeTopBean's body, so adding,
         * removing or renaming a field here changes that reply's entries too.
         */
        public static class ListBean {
            private String tagName;
            private String tagNo;
            /**
             * Primitive int, so an entry whose level was never set reads as 0, not null; a real
             * level of 0 and a missing one look the same.
             */
            private int level;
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

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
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
