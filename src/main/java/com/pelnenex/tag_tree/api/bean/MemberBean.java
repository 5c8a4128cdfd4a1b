/*
 * Models one member reply as a StatusBean holding a respCode/respMsg pair beside a BodyBean that
 * carries a uid and a ResultBean of profile fields. The classes only hold values. Each getter
 * returns its field as stored and each setter replaces it without checks, so any part left unset
 * stays null, or 0 for the long. Callers walk body, then result, and must test each level for null
 * first.
 */
package com.pelnenex.tag_tree.api.bean;

/**
 * 服务器的应答（Repository.member_load）
 */
public class MemberBean {
    /**
     * Null until set, and it is the only route to the uid and the profile result.
     */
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
        private String uid;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public static class ResultBean {
            /**
             * Kept as a String rather than a boolean, so callers compare its text instead of
             * testing it directly.
             */
            private String isVip;
            private String username;
            private String headImg;
            /**
             * A primitive, so an absent value reads as 0 and can't be told apart from a real zero.
             */
            private long vipExpireDate;

            public String getIsVip() {
                return isVip;
            }

            public void setIsVip(String isVip) {
                this.isVip = isVip;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public long getVipExpireDate() {
                return vipExpireDate;
            }

            public void setVipExpireDate(long vipExpireDate) {
                this.vipExpireDate = vipExpireDate;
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
