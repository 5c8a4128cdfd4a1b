/*
 * Models a style library response: body holds a flat list of entries, and status sits beside body
 * with respCode and respMsg. Each entry carries a tag, work and count as text, plus its own list
 * of images. Callers reach entries through getBody().getList(), and any link may be null if it was
 * never set.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.style_library_load）
 */
public class StyleLibraryBean {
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
         * There is no result level here, unlike SquareBookBean; the list hangs straight off body.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * Each entry has its own image list, which may be null or empty regardless of the
             * other entries.
             */
            private List<ImgListBean> imgList;
            /**
             * num is held as text, not a number, so any arithmetic needs the caller to parse it; a
             * missing value is null.
             */
            private String num;
            private String summary;
            private String tagName;
            private String tagNo;
            private String worksTitle;
            private String worksType;

            public List<ImgListBean> getImgList() {
                return imgList;
            }

            public void setImgList(List<ImgListBean> imgList) {
                this.imgList = imgList;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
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

            public String getWorksTitle() {
                return worksTitle;
            }

            public void setWorksTitle(String worksTitle) {
                this.worksTitle = worksTitle;
            }

            public String getWorksType() {
                return worksType;
            }

            public void setWorksType(String worksType) {
                this.worksType = worksType;
            }

            /**
             * Wraps one image address in an object, so an image list holds these objects rather
             * than plain strings.
             */
            public static class ImgListBean {
                private String worksImg;

                public String getWorksImg() {
                    return worksImg;
                }

                public void setWorksImg(String worksImg) {
                    this.worksImg = worksImg;
                }
            }
        }
    }

    /**
     * The status pair for this response type only; it is separate from the identically shaped
     * StatusBean classes elsewhere.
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
