/*
 * Holds one server reply whose body is a list of like entries. Each entry gives a user's display
 * fields and the works liked, by number, region and title. The shape matches an evaluation entry
 * without the comment and point, but it is a separate type. The class only stores values, so the
 * body, the list and each field may be null until set, and every level must be checked before use.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.get_like_load）
 */
public class GetLikeBean {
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
         * The getter returns this same list instance; null means the reply set no list, which
         * differs from an empty one.
         */
        private List<LikeWorksListBean> likeWorksList;

        public List<LikeWorksListBean> getLikeWorksList() {
            return likeWorksList;
        }

        public void setLikeWorksList(List<LikeWorksListBean> likeWorksList) {
            this.likeWorksList = likeWorksList;
        }

        /**
         * All fields are Strings, with no numeric or boolean fields, so any flag such as isVip
         * must be tested by text comparison.
         */
        public static class LikeWorksListBean {
            private String headFrame;
            private String isVip;
            private String nameColour;
            private String userId;
            private String userName;
            /**
             * worksNo, worksRegion and worksTitle are set independently; nothing here checks that
             * they describe the same works.
             */
            private String worksNo;
            private String worksRegion;
            private String worksTitle;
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

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getWorksNo() {
                return worksNo;
            }

            public void setWorksNo(String worksNo) {
                this.worksNo = worksNo;
            }

            public String getWorksRegion() {
                return worksRegion;
            }

            public void setWorksRegion(String worksRegion) {
                this.worksRegion = worksRegion;
            }

            public String getWorksTitle() {
                return worksTitle;
            }

            public void setWorksTitle(String worksTitle) {
                this.worksTitle = worksTitle;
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
     * The same two-string shape as the other status classes, but a type of its own that cannot be
     * assigned to theirs.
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
