/*
 * Models the personal-page reply as a StatusBean with respCode and respMsg beside a BodyBean whose
 * single MyPageInfoMapBean gathers counts, a CapColaMapBean, one DraftsBean and a UserMapBean. All
 * types only store values. Getters return fields as set and setters overwrite them without checks.
 * A caller reading the user name, for example, goes through body, myPageInfoMap, userMap and
 * username, and each hop can be null when that part was never set.
 */
package com.pelnenex.tag_tree.api.bean;

/**
 * 服务器的应答（Repository.mine_load）
 */
public class MineBean {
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
     * Wraps exactly one MyPageInfoMapBean with no list, so a reply holds a single set of page
     * figures.
     */
    public static class BodyBean {
        /**
         * Null until set, and it is the only entry point to every other field in the body.
         */
        private MyPageInfoMapBean myPageInfoMap;

        public MyPageInfoMapBean getMyPageInfoMap() {
            return myPageInfoMap;
        }

        public void setMyPageInfoMap(MyPageInfoMapBean myPageInfoMap) {
            this.myPageInfoMap = myPageInfoMap;
        }

        public static class MyPageInfoMapBean {
            /**
             * The counts are split between int and String. adminLetterCount, letterCount and
             * messageCount read as 0 when unset, while followUsersCount, userFollowsCount and
             * userWorksCount read as null and need parsing before any sum or comparison.
             */
            private int adminLetterCount;
            private CapColaMapBean capColaMap;
            /**
             * A single DraftsBean rather than a list, so only one title, summary and createTime
             * can be held at a time.
             */
            private DraftsBean drafts;
            private String followUsersCount;
            private int letterCount;
            private int messageCount;
            private String userFollowsCount;
            private UserMapBean userMap;
            private String userWorksCount;

            public int getAdminLetterCount() {
                return adminLetterCount;
            }

            public void setAdminLetterCount(int adminLetterCount) {
                this.adminLetterCount = adminLetterCount;
            }

            public CapColaMapBean getCapColaMap() {
                return capColaMap;
            }

            public void setCapColaMap(CapColaMapBean capColaMap) {
                this.capColaMap = capColaMap;
            }

            public DraftsBean getDrafts() {
                return drafts;
            }

            public void setDrafts(DraftsBean drafts) {
                this.drafts = drafts;
            }

            public String getFollowUsersCount() {
                return followUsersCount;
            }

            public void setFollowUsersCount(String followUsersCount) {
                this.followUsersCount = followUsersCount;
            }

            public int getLetterCount() {
                return letterCount;
            }

            public void setLetterCount(int letterCount) {
                this.letterCount = letterCount;
            }

            public int getMessageCount() {
                return messageCount;
            }

            public void setMessageCount(int messageCount) {
                this.messageCount = messageCount;
            }

            public String getUserFollowsCount() {
                return userFollowsCount;
            }

            public void setUserFollowsCount(String userFollowsCount) {
                this.userFollowsCount = userFollowsCount;
            }

            public UserMapBean getUserMap() {
                return userMap;
            }

            public void setUserMap(UserMapBean userMap) {
                this.userMap = userMap;
            }

            public String getUserWorksCount() {
                return userWorksCount;
            }

            public void setUserWorksCount(String userWorksCount) {
                this.userWorksCount = userWorksCount;
            }

            public static class CapColaMapBean {
                /**
                 * Pairs an int bottleCapNum with a String colaNum, so the first is read directly
                 * and the second only after parsing, and an unset value reads as 0 and null
                 * respectively.
                 */
                private int bottleCapNum;
                private String colaNum;

                public int getBottleCapNum() {
                    return bottleCapNum;
                }

                public void setBottleCapNum(int bottleCapNum) {
                    this.bottleCapNum = bottleCapNum;
                }

                public String getColaNum() {
                    return colaNum;
                }

                public void setColaNum(String colaNum) {
                    this.colaNum = colaNum;
                }
            }

            public static class DraftsBean {
                /**
                 * A primitive long, so an unset time reads as 0 rather than null.
                 */
                private long createTime;
                private String draftsTitle;
                private String summary;

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public String getDraftsTitle() {
                    return draftsTitle;
                }

                public void setDraftsTitle(String draftsTitle) {
                    this.draftsTitle = draftsTitle;
                }

                public String getSummary() {
                    return summary;
                }

                public void setSummary(String summary) {
                    this.summary = summary;
                }
            }

            public static class UserMapBean {
                private String headFrame;
                /**
                 * Two separate properties sit side by side: the String isAnswer, reached by
                 * getIsAnswer, and the boolean answer, reached by isAnswer(). Under JavaBeans
                 * naming these map to the property names isAnswer and answer, so renaming either
                 * could make them collide. Nothing here keeps the two in step.
                 */
                private String isAnswer;
                private String nameColour;
                private String userId;
                private String username;
                private boolean answer;
                /**
                 * A boolean that defaults to false, unlike MemberBean, which keeps isVip as a
                 * String.
                 */
                private boolean vip;
                private String headImg;

                public String getHeadFrame() {
                    return headFrame;
                }

                public void setHeadFrame(String headFrame) {
                    this.headFrame = headFrame;
                }

                public String getIsAnswer() {
                    return isAnswer;
                }

                public void setIsAnswer(String isAnswer) {
                    this.isAnswer = isAnswer;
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

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public boolean isAnswer() {
                    return answer;
                }

                public void setAnswer(boolean answer) {
                    this.answer = answer;
                }

                public boolean isVip() {
                    return vip;
                }

                public void setVip(boolean vip) {
                    this.vip = vip;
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
     * Has the same respCode/respMsg pair as the other replies but is declared again as its own
     * nested type, so a StatusBean from one reply can't be assigned to another.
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
