/*
 * Models a reply whose body wraps a result that wraps a list of collection entries, each with an
 * id, a title and a checked flag, next to a status with a response code and message. Readers go
 * body, result, list, checking for null at each of the three levels.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.collect_load）
 */
public class CollectBean {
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
        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public static class ResultBean {
            /**
             * The getter returns the stored list, so edits through it, such as toggling entries,
             * change this bean's data in place.
             */
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {
                private String collectionId;
                private String collectionTitle;
                /**
                 * checked is a primitive boolean defaulting to false, so an entry whose flag was
                 * never set reads as unchecked rather than unknown.
                 */
                private boolean checked;

                public String getCollectionId() {
                    return collectionId;
                }

                public void setCollectionId(String collectionId) {
                    this.collectionId = collectionId;
                }

                public String getCollectionTitle() {
                    return collectionTitle;
                }

                public void setCollectionTitle(String collectionTitle) {
                    this.collectionTitle = collectionTitle;
                }

                public boolean isChecked() {
                    return checked;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }
            }
        }
    }

    /**
     * Separate from body, so a failed status can coexist with a filled result, and nothing here
     * enforces either.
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
