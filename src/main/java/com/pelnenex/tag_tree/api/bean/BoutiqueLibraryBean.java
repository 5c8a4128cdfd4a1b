/*
 * Models a reply made of a status (code and message) and a body whose only content is a list of
 * works, each with its own list of tags. The classes are plain holders: getters hand back the
 * exact field values that were set, with no copying, defaulting or validation. A reader therefore
 * walks status, then body, then each work and its tags, checking for null at each level.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.boutique_load）
 */
public class BoutiqueLibraryBean {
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
         * The getter returns this same list object, so adding to or removing from it changes the
         * bean. It is null, not empty, until set.
         */
        private List<BoutiqueWorksListBean> boutiqueWorksList;

        public List<BoutiqueWorksListBean> getBoutiqueWorksList() {
            return boutiqueWorksList;
        }

        public void setBoutiqueWorksList(List<BoutiqueWorksListBean> boutiqueWorksList) {
            this.boutiqueWorksList = boutiqueWorksList;
        }

        /**
         * Each entry's fields are independent, and collectionId, browseUser and worksNo are kept
         * as strings that are never parsed or compared here.
         */
        public static class BoutiqueWorksListBean {
            private String browseUser;
            private String collectionId;
            /**
             * An int defaulting to 0, so a work whose heat was never set reads the same as one set
             * to 0.
             */
            private int heatNum;
            private String summary;
            private List<TagsListBean> tagsList;
            private String worksNo;
            private String worksTitle;

            public String getBrowseUser() {
                return browseUser;
            }

            public void setBrowseUser(String browseUser) {
                this.browseUser = browseUser;
            }

            public String getCollectionId() {
                return collectionId;
            }

            public void setCollectionId(String collectionId) {
                this.collectionId = collectionId;
            }

            public int getHeatNum() {
                return heatNum;
            }

            public void setHeatNum(int heatNum) {
                this.heatNum = heatNum;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public List<TagsListBean> getTagsList() {
                return tagsList;
            }

            public void setTagsList(List<TagsListBean> tagsList) {
                this.tagsList = tagsList;
            }

            public String getWorksNo() {
                return worksNo;
            }

            public void setWorksNo(String worksNo) {
                this.worksNo = worksNo;
            }

            public String getWorksTitle() {
                return worksTitle;
            }

            public void setWorksTitle(String worksTitle) {
                this.worksTitle = worksTitle;
            }

            /**
             * This TagsListBean is a separate type from the same-named classes in the other reply
             * beans, even with identical fields. Tag lists cannot be passed between them without
             * copying each field.
             */
            public static class TagsListBean {
                private String tagName;
                private String tagNo;
                private String tagType;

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

                public String getTagType() {
                    return tagType;
                }

                public void setTagType(String tagType) {
                    this.tagType = tagType;
                }
            }
        }
    }

    /**
     * Identical in shape to the status classes of the other beans yet a distinct nested type, so
     * code that reads status generically has to handle each bean's StatusBean separately.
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
