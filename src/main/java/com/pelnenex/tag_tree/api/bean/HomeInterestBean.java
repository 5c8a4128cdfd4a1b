/*
 * Models the reply to the interest load request: a status with response code and message, and a
 * body whose followList has one entry per user. Each entry carries id, name, description, name
 * colour, VIP flag, head image and head frame as strings. Nothing is validated or defaulted, so
 * each level from getBody() down to a single field can be null.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.home_interest_load）
 */
public class HomeInterestBean {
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
         * Held by reference; getFollowList() returns the stored list itself, not a copy.
         */
        private List<FollowListBean> followList;

        public List<FollowListBean> getFollowList() {
            return followList;
        }

        public void setFollowList(List<FollowListBean> followList) {
            this.followList = followList;
        }

        /**
         * Matches HomeFanstBean's FansListBean field for field but is a distinct class, so code
         * written for one list type does not accept the other.
         */
        public static class FollowListBean {
            private String headFrame;
            /**
             * The VIP flag is text, so it is checked by string comparison.
             */
            private String isVip;
            private String nameColour;
            /**
             * Free-text description, stored without trimming or length limits.
             */
            private String userDesc;
            private String userId;
            private String username;
            private String headImg;

            public String getHeadFrame() {
                return headFrame;
            }

            public void setHeadFrame(String headFrame) {
                this.headFrame = headFrame;
            }

            public String getIsVip() {
                return isVip;
            }

            public void setIsVip(String isVip) {
                this.isVip = isVip;
            }

            public String getNameColour() {
                return nameColour;
            }

            public void setNameColour(String nameColour) {
                this.nameColour = nameColour;
            }

            public String getUserDesc() {
                return userDesc;
            }

            public void setUserDesc(String userDesc) {
                this.userDesc = userDesc;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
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
        }
    }

    /**
     * Response code and message, both kept as strings with no checks.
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
