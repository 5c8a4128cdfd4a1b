/*
 * Holds one reply as a serializable tree: BodyBean wraps a UserMapBeanX, which mixes counters and
 * a flag with a nested UserMapBean of profile strings, and a StatusBean carries two strings. Both
 * profile levels are reached through a getter named getUserMap, so a username is read as
 * getBody().getUserMap().getUserMap().getUsername(). Any level may be null if its setter was never
 * called. The classes only store and return values and none of them validates or converts
 * anything.
 */
package com.pelnenex.tag_tree.api.bean;

import java.io.Serializable;

/**
 * 服务器的应答（Repository.home_load）
 */
public class HomePageBean implements Serializable {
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

    /**
     * Implements Serializable, as every class reachable from HomePageBean must for the root to
     * serialize without NotSerializableException. Removing the interface from any nested class
     * breaks serialization of the whole reply.
     */
    public static class BodyBean implements Serializable {
        private UserMapBeanX userMap;

        public UserMapBeanX getUserMap() {
            return userMap;
        }

        public void setUserMap(UserMapBeanX userMap) {
            this.userMap = userMap;
        }

        /**
         * Counters come in two types. evaluateCount, fansUserCount and followUserCount are
         * Strings, which can be null and need parsing before any arithmetic. userBooklistCount,
         * userPostsCount and userWorksCount are ints that read 0 when unset.
         */
        public static class UserMapBeanX implements Serializable {
            private String evaluateCount;
            private String fansUserCount;
            private String followUserCount;
            private int userBooklistCount;
            /**
             * Kept as a String, not a boolean, and nothing in this class interprets its value.
             */
            private String userInfoHide;
            /**
             * Inner profile object. It has the same getter name as BodyBean's field, so the two
             * levels are told apart only by their types, UserMapBeanX and UserMapBean.
             */
            private UserMapBean userMap;
            private int userPostsCount;
            private int userWorksCount;
            /**
             * Primitive boolean, so it is false until set. Following JavaBeans naming, its getter
             * is isFollowAuthor and the property name is followAuthor.
             */
            private boolean followAuthor;

            public String getEvaluateCount() {
                return evaluateCount;
            }

            public void setEvaluateCount(String evaluateCount) {
                this.evaluateCount = evaluateCount;
            }

            public String getFansUserCount() {
                return fansUserCount;
            }

            public void setFansUserCount(String fansUserCount) {
                this.fansUserCount = fansUserCount;
            }

            public String getFollowUserCount() {
                return followUserCount;
            }

            public void setFollowUserCount(String followUserCount) {
                this.followUserCount = followUserCount;
            }

            public int getUserBooklistCount() {
                return userBooklistCount;
            }

            public void setUserBooklistCount(int userBooklistCount) {
                this.userBooklistCount = userBooklistCount;
            }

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

            public int getUserPostsCount() {
                return userPostsCount;
            }

            public void setUserPostsCount(int userPostsCount) {
                this.userPostsCount = userPostsCount;
            }

            public int getUserWorksCount() {
                return userWorksCount;
            }

            public void setUserWorksCount(int userWorksCount) {
                this.userWorksCount = userWorksCount;
            }

            public boolean isFollowAuthor() {
                return followAuthor;
            }

            public void setFollowAuthor(boolean followAuthor) {
                this.followAuthor = followAuthor;
            }

            /**
             * Every profile field is a String, including isVip, birthday and userId, so none is
             * checked for format or converted. A field that was never set returns null.
             */
            public static class UserMapBean implements Serializable {
                private String address;
                private String birthday;
                private String headFrame;
                private String headImg;
                private String isVip;
                private String nameColour;
                private String occupation;
                /**
                 * Holds personal contact data. Because the class is Serializable, this value
                 * travels with any serialized copy of the reply.
                 */
                private String phone;
                private String sex;
                private String userDesc;
                private String userId;
                private String username;
                private String weibo;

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

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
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

                public String getWeibo() {
                    return weibo;
                }

                public void setWeibo(String weibo) {
                    this.weibo = weibo;
                }
            }
        }
    }

    /**
     * A distinct type from the StatusBean classes nested in the other response beans, so values
     * cannot be assigned across them even though the fields match. respCode and respMsg are stored
     * exactly as set.
     */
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
