/*
 * Holds one server reply: a status with code and message, and a body wrapping a list of result
 * items. Each item describes a work with author details, counts, image size, image address, number
 * and a list of tags. Every value is kept as given; getters return the stored objects themselves,
 * and primitive fields read as 0 when unset. The nested classes only mirror the reply's nesting,
 * so a new field belongs at the level where it appears in the reply.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.ribao_banner）
 */
public class RiBaoBannerBean {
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
         * The same list instance goes in and out, and it is null when nothing was set.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {
            /**
             * Frame, id, name, name colour and head image of the author are independent strings;
             * nothing links them or checks that they are present together.
             */
            private String authorHeadFrame;
            private String authorId;
            /**
             * Held as text rather than as a boolean, so any yes/no test means comparing strings,
             * and null stays distinct from every stored value.
             */
            private String authorIsVip;
            private String authorName;
            /**
             * Spelled authornameColour with a lower-case n, and the getter and setter follow that
             * spelling, so renaming the field renames the accessors too.
             */
            private String authornameColour;
            /**
             * Primitive int, 0 when never set.
             */
            private int heatCount;
            /**
             * Height and width are plain ints that default to 0. A ratio such as height / width
             * must guard against width 0, since integer division by zero throws
             * ArithmeticException. With 300 and 400, integer division gives 0, so a real ratio of
             * 0.75 needs a floating-point cast first.
             */
            private int height;
            /**
             * Primitive int, 0 when unset, and not checked against any list size.
             */
            private int imageCount;
            private int width;
            private String worksImg;
            private String worksNo;
            /**
             * Each item's own tag list can be null even when the item itself is present.
             */
            private List<WorksTagsEntity> worksTags;
            private String authorHead;

            public String getAuthorHeadFrame() {
                return authorHeadFrame;
            }

            public void setAuthorHeadFrame(String authorHeadFrame) {
                this.authorHeadFrame = authorHeadFrame;
            }

            public String getAuthorId() {
                return authorId;
            }

            public void setAuthorId(String authorId) {
                this.authorId = authorId;
            }

            public String getAuthorIsVip() {
                return authorIsVip;
            }

            public void setAuthorIsVip(String authorIsVip) {
                this.authorIsVip = authorIsVip;
            }

            public String getAuthorName() {
                return authorName;
            }

            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            public String getAuthornameColour() {
                return authornameColour;
            }

            public void setAuthornameColour(String authornameColour) {
                this.authornameColour = authornameColour;
            }

            public int getHeatCount() {
                return heatCount;
            }

            public void setHeatCount(int heatCount) {
                this.heatCount = heatCount;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public int getImageCount() {
                return imageCount;
            }

            public void setImageCount(int imageCount) {
                this.imageCount = imageCount;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public String getWorksImg() {
                return worksImg;
            }

            public void setWorksImg(String worksImg) {
                this.worksImg = worksImg;
            }

            public String getWorksNo() {
                return worksNo;
            }

            public void setWorksNo(String worksNo) {
                this.worksNo = worksNo;
            }

            public List<WorksTagsEntity> getWorksTags() {
                return worksTags;
            }

            public void setWorksTags(List<WorksTagsEntity> worksTags) {
                this.worksTags = worksTags;
            }

            public String getAuthorHead() {
                return authorHead;
            }

            public void setAuthorHead(String authorHead) {
                this.authorHead = authorHead;
            }

            /**
             * Same three text fields as tag entries in other replies, but declared here, so it is
             * a separate type from RedTagSearchBean's entries and SearchUserBean's WorksTagsBean
             * and cannot be passed where those are expected.
             */
            public static class WorksTagsEntity {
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
     * Code and message are both strings, kept exactly as given, with no fixed set of codes here.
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
