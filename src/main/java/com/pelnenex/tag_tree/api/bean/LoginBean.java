/*
 * Holds the reply shared by register and login: a status, and a body with a token, a uid and a
 * nested user record. The user record repeats a token and has its own userId, so similar values
 * can appear at two levels.
 */
package com.pelnenex.tag_tree.api.bean;

/**
 * 服务器的应答（Repository.userRegister, userLogin）
 */
public class LoginBean {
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
        private DycxUserBean dycxUser;
        /**
         * The body-level token and uid sit beside dycxUser, which has its own token and userId.
         * Nothing here ties the two pairs together, so a caller must pick one source and use it
         * consistently.
         */
        private String token;
        private String uid;

        public DycxUserBean getDycxUser() {
            return dycxUser;
        }

        public void setDycxUser(DycxUserBean dycxUser) {
            this.dycxUser = dycxUser;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public static class DycxUserBean {
            private String headImg;
            private String isAnswer;
            /**
             * isAnswer and isVip are strings rather than booleans, so they are compared as text
             * and read null when absent.
             */
            private String isVip;
            private String token;
            private String userId;

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public String getIsAnswer() {
                return isAnswer;
            }

            public void setIsAnswer(String isAnswer) {
                this.isAnswer = isAnswer;
            }

            public String getIsVip() {
                return isVip;
            }

            public void setIsVip(String isVip) {
                this.isVip = isVip;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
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
