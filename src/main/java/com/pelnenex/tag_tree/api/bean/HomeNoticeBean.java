/*
 * Carries one reply as a serializable tree: the top level holds a BodyBean with a list of
 * NoticeListBean entries and a StatusBean with two strings. Every nested class also implements
 * Serializable, which Java serialization requires of each object reached from the root. The list
 * itself serializes only if its runtime class does.
 */
package com.pelnenex.tag_tree.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 服务器的应答（Repository.home_notice_load）
 */
public class HomeNoticeBean implements Serializable {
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

    public static class BodyBean implements Serializable {
        /**
         * Null when never set. The getter hands back the stored reference, so adding or removing
         * entries through it changes this bean's list.
         */
        private List<NoticeListBean> noticeList;

        public List<NoticeListBean> getNoticeList() {
            return noticeList;
        }

        public void setNoticeList(List<NoticeListBean> noticeList) {
            this.noticeList = noticeList;
        }

        public static class NoticeListBean implements Serializable {
            private String content;
            private int noticeId;
            private int width;
            /**
             * The primitive fields default to 0 when unset, so a notice without a noticeId, width
             * or createTime reads as 0 rather than failing. Only content can be null.
             */
            private long createTime;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getNoticeId() {
                return noticeId;
            }

            public void setNoticeId(int noticeId) {
                this.noticeId = noticeId;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }
        }
    }

    public static class StatusBean implements Serializable {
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
