/*
 * Holds the hot-tag reply as nested holders: the top object has a status and a body, the body
 * wraps one map, and that map keeps three separate lists of tag entries. Each entry is just a name
 * and a number. Nothing here checks the data or links the parts, and any level the reply leaves
 * out stays null. To reach a list, a caller must therefore check body, then hotTagMap, then the
 * list itself.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.hot_tag）
 */
public class HotTagsBean {
    private BodyBean body;
    /**
     * Kept apart from body and not tied to it, so a reply that has a status but no body leaves
     * body null. A caller can read this first without touching the tag lists.
     */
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
        private HotTagMapBean hotTagMap;

        public HotTagMapBean getHotTagMap() {
            return hotTagMap;
        }

        public void setHotTagMap(HotTagMapBean hotTagMap) {
            this.hotTagMap = hotTagMap;
        }

        /**
         * The three groups are kept in separate fields rather than one list with a kind marker. An
         * entry's group is known only from the list that holds it, because the entry types carry
         * no kind field of their own.
         */
        public static class HotTagMapBean {
            private List<BlueHotTagBean> blueHotTag;
            private List<FreeHotTagBean> freeHotTag;
            private List<RedHotTagBean> redHotTag;

            public List<BlueHotTagBean> getBlueHotTag() {
                return blueHotTag;
            }

            public void setBlueHotTag(List<BlueHotTagBean> blueHotTag) {
                this.blueHotTag = blueHotTag;
            }

            public List<FreeHotTagBean> getFreeHotTag() {
                return freeHotTag;
            }

            public void setFreeHotTag(List<FreeHotTagBean> freeHotTag) {
                this.freeHotTag = freeHotTag;
            }

            public List<RedHotTagBean> getRedHotTag() {
                return redHotTag;
            }

            public void setRedHotTag(List<RedHotTagBean> redHotTag) {
                this.redHotTag = redHotTag;
            }

            /**
             * The blue, free and red entry classes have the same fields but are distinct types. A
             * list of one cannot be assigned to another, so code that handles all three has to be
             * written once per type.
             */
            public static class BlueHotTagBean {
                private String tagName;
                private String tagNo;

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
            }

            public static class FreeHotTagBean {
                private String tagName;
                private String tagNo;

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
            }

            public static class RedHotTagBean {
                private String tagName;
                private String tagNo;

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
