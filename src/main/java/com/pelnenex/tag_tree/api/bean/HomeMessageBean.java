/*
 * Holds one reply as a plain tree: the top level pairs a BodyBean, whose NewMessageCountBean
 * carries nine counters, with a StatusBean holding two strings. Each class only stores and returns
 * what its setters receive. Nothing validates, derives or cross-checks the values. Callers
 * therefore read a counter by walking getBody().getNewMessageCount(), and must handle a null at
 * each step when that part was never set.
 */
package com.pelnenex.tag_tree.api.bean;

/**
 * 服务器的应答（Repository.home_msg_load）
 */
public class HomeMessageBean {
    /**
     * Null until setBody is called. getBody returns this same object, so changes made through it
     * alter this bean. The class does not implement Serializable, so writing it with an
     * ObjectOutputStream throws NotSerializableException, unlike HomeNoticeBean and HomePageBean.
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
        private NewMessageCountBean newMessageCount;

        public NewMessageCountBean getNewMessageCount() {
            return newMessageCount;
        }

        public void setNewMessageCount(NewMessageCountBean newMessageCount) {
            this.newMessageCount = newMessageCount;
        }

        /**
         * Every counter is a primitive int, so a counter that was never set reads as 0 and cannot
         * be told apart from a real zero. Only isAnswer, a String, can be null.
         */
        public static class NewMessageCountBean {
            private int adminLetterCount;
            private int booklistCollectNum;
            private int bottleCapNum;
            private int commentNum;
            private int evaluateNum;
            private String isAnswer;
            private int letterCount;
            private int likeNum;
            /**
             * Stored as given, not summed from the other counters. After setLikeNum(3) and
             * setCommentNum(2), getMessageTotal still returns whatever setMessageTotal last
             * stored, or 0 if it was never called.
             */
            private int messageTotal;

            public int getAdminLetterCount() {
                return adminLetterCount;
            }

            public void setAdminLetterCount(int adminLetterCount) {
                this.adminLetterCount = adminLetterCount;
            }

            public int getBooklistCollectNum() {
                return booklistCollectNum;
            }

            public void setBooklistCollectNum(int booklistCollectNum) {
                this.booklistCollectNum = booklistCollectNum;
            }

            public int getBottleCapNum() {
                return bottleCapNum;
            }

            public void setBottleCapNum(int bottleCapNum) {
                this.bottleCapNum = bottleCapNum;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }

            public int getEvaluateNum() {
                return evaluateNum;
            }

            public void setEvaluateNum(int evaluateNum) {
                this.evaluateNum = evaluateNum;
            }

            public String getIsAnswer() {
                return isAnswer;
            }

            public void setIsAnswer(String isAnswer) {
                this.isAnswer = isAnswer;
            }

            public int getLetterCount() {
                return letterCount;
            }

            public void setLetterCount(int letterCount) {
                this.letterCount = letterCount;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public int getMessageTotal() {
                return messageTotal;
            }

            public void setMessageTotal(int messageTotal) {
                this.messageTotal = messageTotal;
            }
        }
    }

    /**
     * Nested per response class, so HomeMessageBean.StatusBean is a different type from the
     * StatusBean of the other response beans, even though the fields are identical. Both strings
     * are kept as received and nothing here interprets them.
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
