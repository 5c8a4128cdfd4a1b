/*
 * Holds the reply shared by three tag-loading calls, so one shape has to fit all of them. It has a
 * status, and a body whose result holds a total fan count and a list of tag entries. Each entry
 * carries its own fan count plus name, number, region and type strings.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.label_load_all, label_load_ori, label_load_slash）
 */
public class LabelBean {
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
             * An int, so a missing value reads as 0 instead of null. This class never compares it
             * with the per-entry counts, so it need not equal their sum.
             */
            private int fansAll;
            private List<ListBean> list;

            public int getFansAll() {
                return fansAll;
            }

            public void setFansAll(int fansAll) {
                this.fansAll = fansAll;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {
                /**
                 * A primitive int like fansAll: it reads 0 both when absent and when the count
                 * really is zero, and a caller cannot tell these apart.
                 */
                private int fans;
                private String tagName;
                private String tagNo;
                /**
                 * Region and type stay raw strings with no enum behind them, so filtering by them
                 * means comparing text values.
                 */
                private String tagRegion;
                private String tagType;

                public int getFans() {
                    return fans;
                }

                public void setFans(int fans) {
                    this.fans = fans;
                }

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

                public String getTagRegion() {
                    return tagRegion;
                }

                public void setTagRegion(String tagRegion) {
                    this.tagRegion = tagRegion;
                }

                public String getTagType() {
                    return tagType;
                }

                public void setTagType(String tagType) {
                    this.tagType = tagType;
                }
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
