/*
 * Holds one server reply: a status with code and message, and a body with a single resMap object
 * that pairs a list of head frames with a user info record. Each frame has an id, name, image
 * address, remark and use state as text, plus a boolean select that none of the other fields sets
 * or reads. Getters return the stored references, so whoever holds the frame list or its items can
 * change them in place.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.room_has_load）
 */
public class RoomHasBean {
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
         * A single object here, where RoomAllBean holds a list under the same name.
         */
        private ResMapBean resMap;

        public ResMapBean getResMap() {
            return resMap;
        }

        public void setResMap(ResMapBean resMap) {
            this.resMap = resMap;
        }

        public static class ResMapBean {
            /**
             * Returned by reference and null until set, so iteration needs a null check.
             */
            private List<UserHadHeadFrameBean> userHadHeadFrame;
            private UserInfoBean userInfo;

            public List<UserHadHeadFrameBean> getUserHadHeadFrame() {
                return userHadHeadFrame;
            }

            public void setUserHadHeadFrame(List<UserHadHeadFrameBean> userHadHeadFrame) {
                this.userHadHeadFrame = userHadHeadFrame;
            }

            public UserInfoBean getUserInfo() {
                return userInfo;
            }

            public void setUserInfo(UserInfoBean userInfo) {
                this.userInfo = userInfo;
            }

            public static class UserHadHeadFrameBean {
                /**
                 * This is the only frame type in these replies with an id; RoomAllBean's frames
                 * carry none.
                 */
                private String headFrameId;
                private String headFrameName;
                private String headFrameUrl;
                private String remark;
                /**
                 * The use state is text, with no allowed values fixed here, and it is not tied to
                 * the select flag below.
                 */
                private String useState;
                /**
                 * Primitive boolean, false on creation and changed only through setSelect. Nothing
                 * in this class ties it to useState, so keeping the two in step is up to the
                 * caller.
                 */
                private boolean select;

                public String getHeadFrameId() {
                    return headFrameId;
                }

                public void setHeadFrameId(String headFrameId) {
                    this.headFrameId = headFrameId;
                }

                public String getHeadFrameName() {
                    return headFrameName;
                }

                public void setHeadFrameName(String headFrameName) {
                    this.headFrameName = headFrameName;
                }

                public String getHeadFrameUrl() {
                    return headFrameUrl;
                }

                public void setHeadFrameUrl(String headFrameUrl) {
                    this.headFrameUrl = headFrameUrl;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getUseState() {
                    return useState;
                }

                public void setUseState(String useState) {
                    this.useState = useState;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }

            /**
             * Holds the user's current frame and head image as two strings, separate from the
             * frame list. Nothing checks that headFrame matches any entry of userHadHeadFrame.
             */
            public static class UserInfoBean {
                private String headFrame;
                private String headImg;

                public String getHeadFrame() {
                    return headFrame;
                }

                public void setHeadFrame(String headFrame) {
                    this.headFrame = headFrame;
                }

                public String getHeadImg() {
                    return headImg;
                }

                public void setHeadImg(String headImg) {
                    this.headImg = headImg;
                }
            }
        }
    }

    /**
     * Code and message are stored as given, independent of whether the body is set.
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
