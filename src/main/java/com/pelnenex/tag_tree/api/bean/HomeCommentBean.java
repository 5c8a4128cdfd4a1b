/*
 * Models the reply to the comment load request: a status with response code and message, and a
 * body that wraps an evaluateMap object, which in turn holds evaluateWorksList. Each entry of that
 * list joins one comment and its point value with the commenting user (id, name, name colour, VIP
 * flag, head image and frame) and the work it refers to (number, region, title). The extra
 * evaluateMap level puts the list three getters deep,
 * getBody().getEvaluateMap().getEvaluateWorksList(), and any of the three can return null.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.home_comment_load）
 */
public class HomeCommentBean {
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
         * An object rather than a list, wrapping the comment list one level below the body.
         */
        private EvaluateMapBean evaluateMap;

        public EvaluateMapBean getEvaluateMap() {
            return evaluateMap;
        }

        public void setEvaluateMap(EvaluateMapBean evaluateMap) {
            this.evaluateMap = evaluateMap;
        }

        public static class EvaluateMapBean {
            private List<EvaluateWorksListBean> evaluateWorksList;

            /**
             * Returns the stored list reference, so the entries read through it are exactly the
             * ones that were set.
             */
            public List<EvaluateWorksListBean> getEvaluateWorksList() {
                return evaluateWorksList;
            }

            public void setEvaluateWorksList(List<EvaluateWorksListBean> evaluateWorksList) {
                this.evaluateWorksList = evaluateWorksList;
            }

            public static class EvaluateWorksListBean {
                /**
                 * The comment text is held as given, with no trimming or length check.
                 */
                private String comment;
                private String headFrame;
                /**
                 * The VIP flag is text, as in the other reply beans, so it is compared as a
                 * String.
                 */
                private String isVip;
                private String nameColour;
                /**
                 * The point is a String, so arithmetic or ordering by point needs parsing first;
                 * comparing "10" and "9" as text puts "10" first.
                 */
                private String point;
                private String userId;
                private String userName;
                private String worksNo;
                private String worksRegion;
                /**
                 * Named worksTitle here, while HomeCollectionBean uses workTitle for its work
                 * title.
                 */
                private String worksTitle;
                private String headImg;

                public String getComment() {
                    return comment;
                }

                public void setComment(String comment) {
                    this.comment = comment;
                }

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

                public String getPoint() {
                    return point;
                }

                public void setPoint(String point) {
                    this.point = point;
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
    }

    /**
     * Response code and message kept as text, with no parsing or checks.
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
