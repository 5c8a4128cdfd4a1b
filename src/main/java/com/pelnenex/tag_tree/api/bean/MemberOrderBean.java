/*
 * Models an order-list reply as a StatusBean with respCode and respMsg, and a BodyBean holding a
 * userCount string and a list of ResultBean entries with fee, discount and subject text. Every
 * class implements Serializable so the whole tree can be written out together. That also requires
 * the list set into result to be a serializable List type. Setters keep the references they are
 * given, so changes made to a passed-in list show through getResult.
 */
package com.pelnenex.tag_tree.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 服务器的应答（Repository.member_order）
 */
public class MemberOrderBean implements Serializable {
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
         * Null, not empty, when never set, so check it before iterating.
         */
        private List<ResultBean> result;
        private String userCount;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public String getUserCount() {
            return userCount;
        }

        public void setUserCount(String userCount) {
            this.userCount = userCount;
        }

        public static class ResultBean implements Serializable {
            /**
             * The fees and the discount are all strings, so any arithmetic on them needs the
             * caller to parse them first.
             */
            private String actualFee;
            private String discount;
            private String subject;
            private String totalFee;
            /**
             * Defaults to false on each new entry and is the only field in the entry that isn't
             * text. setSelect changes it for that one entry alone.
             */
            private boolean select;

            public String getActualFee() {
                return actualFee;
            }

            public void setActualFee(String actualFee) {
                this.actualFee = actualFee;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public String getTotalFee() {
                return totalFee;
            }

            public void setTotalFee(String totalFee) {
                this.totalFee = totalFee;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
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
