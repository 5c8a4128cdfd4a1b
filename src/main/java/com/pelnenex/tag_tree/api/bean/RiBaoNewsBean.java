/*
 * Holds one server reply: a status with code and message, and a body wrapping a list of news
 * items. Each item has content text, a title field and an image field, all strings. The types only
 * store and return values, with no checks or conversions.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.ribao_news）
 */
public class RiBaoNewsBean {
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
         * The list is stored and returned by reference, and it is null when never set.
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
             * Content is stored as given; any markup or length limits are not handled here.
             */
            private String content;
            /**
             * The field and its accessors use the name mewsTitle as written, so code reading this
             * value must call getMewsTitle and setMewsTitle.
             */
            private String mewsTitle;
            /**
             * A plain string, with no check that it is a usable image address.
             */
            private String newsImg;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getMewsTitle() {
                return mewsTitle;
            }

            public void setMewsTitle(String mewsTitle) {
                this.mewsTitle = mewsTitle;
            }

            public String getNewsImg() {
                return newsImg;
            }

            public void setNewsImg(String newsImg) {
                this.newsImg = newsImg;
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
