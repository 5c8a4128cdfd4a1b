/*
 * Holds one server reply: a status with code and message, and a body wrapping a list of groups.
 * Each group names a showroom, gives two counts as text and lists head frames with a state, name,
 * remark and image address. Everything is stored as given and returned by reference, so a list
 * taken from a getter is the one held inside. Counts and states are strings, so comparison and
 * arithmetic rest on the caller.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.room_all_load）
 */
public class RoomAllBean {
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
         * A list here, while RoomHasBean holds a single resMap object under the same name, so code
         * handling one reply's resMap cannot be reused for the other unchanged.
         */
        private List<ResMapBean> resMap;

        public List<ResMapBean> getResMap() {
            return resMap;
        }

        public void setResMap(List<ResMapBean> resMap) {
            this.resMap = resMap;
        }

        public static class ResMapBean {
            /**
             * Both counts are Strings. For a figure such as "3" of "10", the caller must parse
             * them to 3 and 10 first, and allow for null or non-numeric text, since nothing here
             * checks.
             */
            private String allHeadFrameCount;
            private String hadHeadFrameCount;
            /**
             * The group's frames. This is null when unset, and its size is never checked against
             * the two counts.
             */
            private List<HeadFrameBean> headFrame;
            private String showroomName;

            public String getAllHeadFrameCount() {
                return allHeadFrameCount;
            }

            public void setAllHeadFrameCount(String allHeadFrameCount) {
                this.allHeadFrameCount = allHeadFrameCount;
            }

            public String getHadHeadFrameCount() {
                return hadHeadFrameCount;
            }

            public void setHadHeadFrameCount(String hadHeadFrameCount) {
                this.hadHeadFrameCount = hadHeadFrameCount;
            }

            public List<HeadFrameBean> getHeadFrame() {
                return headFrame;
            }

            public void setHeadFrame(List<HeadFrameBean> headFrame) {
                this.headFrame = headFrame;
            }

            public String getShowroomName() {
                return showroomName;
            }

            public void setShowroomName(String showroomName) {
                this.showroomName = showroomName;
            }

            public static class HeadFrameBean {
                /**
                 * The state is held as text, and its allowed values are not fixed here.
                 */
                private String haveState;
                private String headFrameName;
                private String remark;
                /**
                 * A plain string, with no check that it is a usable image address.
                 */
                private String headFrameUrl;

                public String getHaveState() {
                    return haveState;
                }

                public void setHaveState(String haveState) {
                    this.haveState = haveState;
                }

                public String getHeadFrameName() {
                    return headFrameName;
                }

                public void setHeadFrameName(String headFrameName) {
                    this.headFrameName = headFrameName;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getHeadFrameUrl() {
                    return headFrameUrl;
                }

                public void setHeadFrameUrl(String headFrameUrl) {
                    this.headFrameUrl = headFrameUrl;
                }
            }
        }
    }

    /**
     * Code and message are stored as given, separate from the body, which may be null on its own.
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
