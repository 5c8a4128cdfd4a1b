/*
 * Holds one parsed response made of two parts: a body with a single inspiration entry and the
 * posts listed under it, and a status block with a response code and message. Data nests from the
 * top down. The bean owns a BodyEntity and a StatusEntity, the BodyEntity owns one
 * InspirationMapEntity, and that entity owns a list of UpPostslistEntity records. Every nested
 * class is a non-static inner class, so each instance is bound to an instance of its enclosing
 * class and must be created through it. Apart from getters and setters, the only behaviour is
 * getCode, which returns the status code.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

public class PostDescBean implements IBaseBean {
    private PostDescBean.BodyEntity body;
    /**
     * Must be non-null before getCode is called, because getCode reads a field from it without a
     * null check.
     */
    private PostDescBean.StatusEntity status;

    public void setBody(PostDescBean.BodyEntity body) {
        this.body = body;
    }

    public void setStatus(PostDescBean.StatusEntity status) {
        this.status = status;
    }

    public PostDescBean.BodyEntity getBody() {
        return body;
    }

    public PostDescBean.StatusEntity getStatus() {
        return status;
    }

    /**
     * Reads respCode straight from the nested StatusEntity's private field. Java allows this
     * because both classes sit in one top-level class. A null status throws NullPointerException
     * here instead of returning null. A status whose code was never set returns null.
     */
    @Override
    public String getCode() {
        return status.respCode;
    }

   /**
    * Inner class, so creating one needs an existing PostDescBean, as in bean.new BodyEntity(), and
    * the instance keeps a hidden reference to that bean.
    */
   public class BodyEntity {
       /**
        * Holds one InspirationMapEntity object, not a java.util.Map and not a list; the posts are
        * one level further down.
        */
       private PostDescBean.BodyEntity.InspirationMapEntity inspirationMap;
        /**
         * token and uid are carried as plain strings, and nothing in this file validates or reads
         * them beyond the getters.
         */
        private String token;
        private String uid;

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setInspirationMap(PostDescBean.BodyEntity.InspirationMapEntity inspirationMap) {
            this.inspirationMap = inspirationMap;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUid() {
            return uid;
        }

        public PostDescBean.BodyEntity.InspirationMapEntity getInspirationMap() {
            return inspirationMap;
        }

        public String getToken() {
            return token;
        }

   /**
    * Declared inside BodyEntity, so an instance can only be created from a BodyEntity, which in
    * turn needs a PostDescBean.
    */
   public class InspirationMapEntity {
            private String backgroundImg;
            private String inspiration;
            private String inspirationDesc;
            private String inspirationId;
            /**
             * The setter stores the caller's list reference without copying it, so later changes
             * to that list show through the getter. If the list is never set, it stays null rather
             * than empty.
             */
            private List<PostDescBean.BodyEntity.InspirationMapEntity.UpPostslistEntity> upPostslist;

            public void setBackgroundImg(String backgroundImg) {
                this.backgroundImg = backgroundImg;
            }

            public void setUpPostslist(List<PostDescBean.BodyEntity.InspirationMapEntity.UpPostslistEntity> upPostslist) {
                this.upPostslist = upPostslist;
            }

            public void setInspirationDesc(String inspirationDesc) {
                this.inspirationDesc = inspirationDesc;
            }

            public void setInspirationId(String inspirationId) {
                this.inspirationId = inspirationId;
            }

            public void setInspiration(String inspiration) {
                this.inspiration = inspiration;
            }

            public String getBackgroundImg() {
                return backgroundImg;
            }

            public List<PostDescBean.BodyEntity.InspirationMapEntity.UpPostslistEntity> getUpPostslist() {
                return upPostslist;
            }

            public String getInspirationDesc() {
                return inspirationDesc;
            }

            public String getInspirationId() {
                return inspirationId;
            }

            public String getInspiration() {
                return inspiration;
            }

          /**
           * One post under the inspiration. No equals or hashCode is declared, so two entries with
           * the same postsId are still distinct under identity equality. The post records in the
           * other beans, by contrast, compare by id.
           */
          public class UpPostslistEntity {
                /**
                 * Time fields are primitive longs, so a value that was never set reads as 0 rather
                 * than null; this code does not fix their unit.
                 */
                private long createTime;
                private String empowerType;
                /**
                 * Numeric int id, defaulting to 0, kept separately from the string postsId.
                 */
                private int id;
                private String imgUrl;
                private String inspiration;
                private String inspirationId;
                /**
                 * Flag-like fields such as isEssence, isHot and isUp are stored as strings, so
                 * callers compare their text rather than testing a boolean.
                 */
                private String isEssence;
                private String isHot;
                private String isUp;
                private String postsContent;
                private String postsDesc;
                private String postsId;
                private String postsStatus;
                private String postsTitle;
                private long replayTime;
                private long updateTime;
                private String userId;
                private String userName;

                public void setPostsId(String postsId) {
                    this.postsId = postsId;
                }

                public void setPostsDesc(String postsDesc) {
                    this.postsDesc = postsDesc;
                }

                public void setUpdateTime(long updateTime) {
                    this.updateTime = updateTime;
                }

                public void setInspiration(String inspiration) {
                    this.inspiration = inspiration;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                public void setIsEssence(String isEssence) {
                    this.isEssence = isEssence;
                }

                public void setPostsStatus(String postsStatus) {
                    this.postsStatus = postsStatus;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public void setPostsTitle(String postsTitle) {
                    this.postsTitle = postsTitle;
                }

                public void setIsUp(String isUp) {
                    this.isUp = isUp;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public void setInspirationId(String inspirationId) {
                    this.inspirationId = inspirationId;
                }

                public void setEmpowerType(String empowerType) {
                    this.empowerType = empowerType;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setReplayTime(long replayTime) {
                    this.replayTime = replayTime;
                }

                public void setIsHot(String isHot) {
                    this.isHot = isHot;
                }

                public void setPostsContent(String postsContent) {
                    this.postsContent = postsContent;
                }

                public String getPostsId() {
                    return postsId;
                }

                public String getPostsDesc() {
                    return postsDesc;
                }

                public long getUpdateTime() {
                    return updateTime;
                }

                public String getInspiration() {
                    return inspiration;
                }

                public String getUserName() {
                    return userName;
                }

                public String getUserId() {
                    return userId;
                }

                public String getIsEssence() {
                    return isEssence;
                }

                public String getPostsStatus() {
                    return postsStatus;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getPostsTitle() {
                    return postsTitle;
                }

                public String getIsUp() {
                    return isUp;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public String getInspirationId() {
                    return inspirationId;
                }

                public String getEmpowerType() {
                    return empowerType;
                }

                public int getId() {
                    return id;
                }

                public long getReplayTime() {
                    return replayTime;
                }

                public String getIsHot() {
                    return isHot;
                }

                public String getPostsContent() {
                    return postsContent;
                }
            }
        }
    }

    /**
     * Inner class like BodyEntity, so it needs an enclosing PostDescBean. getCode depends on
     * respCode, while respMsg is read only through its getter.
     */
    public class StatusEntity {
        private String respCode;
        private String respMsg;

        public void setRespMsg(String respMsg) {
            this.respMsg = respMsg;
        }

        public void setRespCode(String respCode) {
            this.respCode = respCode;
        }

        public String getRespMsg() {
            return respMsg;
        }

        public String getRespCode() {
            return respCode;
        }
    }
}
