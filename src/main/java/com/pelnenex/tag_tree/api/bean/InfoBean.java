/*
 * Holds the reply to a profile load: a status, and a body that nests one info map. That map holds
 * a separate string and a user map of profile fields. Every field here is a String, including
 * flags such as isVip, so nothing is parsed or checked, and a missing key just leaves its field
 * null. Callers walk body, then myInfoMap, then userMap, and must null-check each step.
 */
package com.pelnenex.tag_tree.api.bean;

/**
 * 服务器的应答（Repository.info_load）
 */
public class InfoBean {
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
        private MyInfoMapBean myInfoMap;

        public MyInfoMapBean getMyInfoMap() {
            return myInfoMap;
        }

        public void setMyInfoMap(MyInfoMapBean myInfoMap) {
            this.myInfoMap = myInfoMap;
        }

        public static class MyInfoMapBean {
            /**
             * Kept as a raw string next to the user map rather than inside it. This class gives it
             * no meaning, so any reading of its value happens where it is used.
             */
            private String userInfoHide;
            private UserMapBean userMap;

            public String getUserInfoHide() {
                return userInfoHide;
            }

            public void setUserInfoHide(String userInfoHide) {
                this.userInfoHide = userInfoHide;
            }

            public UserMapBean getUserMap() {
                return userMap;
            }

            public void setUserMap(UserMapBean userMap) {
                this.userMap = userMap;
            }

            /**
             * A plain profile record with no derived values. birthday is held as text here, so any
             * date parsing or formatting must happen where it is read.
             */
            public static class UserMapBean {
                private String address;
                private String birthday;
                private String homepage;
                /**
                 * A string, not a boolean, so callers compare its text. An absent key yields null
                 * rather than false, so a comparison should call equals on the literal to avoid a
                 * NullPointerException.
                 */
                private String isVip;
                /**
                 * Kept as received text; any conversion to a display colour happens outside this
                 * class.
                 */
                private String nameColour;
                private String occupation;
                private String sex;
                private String userDesc;
                private String username;
                private String weibo;
                private String headImg;

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getBirthday() {
                    return birthday;
                }

                public void setBirthday(String birthday) {
                    this.birthday = birthday;
                }

                public String getHomepage() {
                    return homepage;
                }

                public void setHomepage(String homepage) {
                    this.homepage = homepage;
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

                public String getOccupation() {
                    return occupation;
                }

                public void setOccupation(String occupation) {
                    this.occupation = occupation;
                }

                public String getSex() {
                    return sex;
                }

                public void setSex(String sex) {
                    this.sex = sex;
                }

                public String getUserDesc() {
                    return userDesc;
                }

                public void setUserDesc(String userDesc) {
                    this.userDesc = userDesc;
                }

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public String getWeibo() {
                    return weibo;
                }

                public void setWeibo(String weibo) {
                    this.weibo = weibo;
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
     * A separate copy of the status holder. Its type is InfoBean.StatusBean, so it cannot be
     * passed where another reply's StatusBean is expected.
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
