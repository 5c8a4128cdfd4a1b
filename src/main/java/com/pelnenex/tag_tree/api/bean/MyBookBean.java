/*
 * Holds one response made of a status part and a body part, with types nested four levels deep.
 * The body carries a token, a uid and a single result record describing a book list: its title,
 * description, visibility, creator details, counters and a list of works, where each work carries
 * its own list of tags. getCode meets IBaseBean by returning the response code from the status
 * part, so callers can check the outcome without knowing this type. Every nested type is a static
 * class made only of fields with getters and setters, so values are stored exactly as given, and
 * nothing is checked, copied or derived.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * Both body and status start null, and nothing here creates them, so a fresh instance has neither
 * part until its setters run.
 */
public class MyBookBean implements IBaseBean{

    private BodyBean body;
    /**
     * Must be set before getCode is called, since getCode reads it with no null check.
     */
    private StatusBean status;

    /**
     * Reads respCode straight from StatusBean's private field, which Java allows inside the
     * enclosing class, so getRespCode is bypassed. With status null this throws
     * NullPointerException, and with a status whose respCode was never set it returns null.
     */
    @Override
    public String getCode() {
        return status.respCode;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Static nested class, so it can be built without a MyBookBean instance. It pairs the token
     * and uid strings with one ResultBean, a single record rather than a list.
     */
    public static class BodyBean {

        private String token;
        private ResultBean result;
        private String uid;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * One book list record. The flags mix types: isDefault and createUserIsVip are Strings,
         * while isCollector and isSelf are booleans, so callers compare the first pair as text and
         * test the second pair directly. An unset boolean reads false, an unset int count reads 0
         * and an unset long reads 0.
         */
        public static class ResultBean {
            private String booklistVisibility;

            public String getBooklistVisibility() {
                return booklistVisibility;
            }

            public void setBooklistVisibility(String booklistVisibility) {
                this.booklistVisibility = booklistVisibility;
            }

            private String createUserNameColour;
            private String createUserName;
            private String isDefault;
            private String booklistTitle;
            /**
             * A stored count, not derived from worksList. Nothing here keeps it equal to
             * worksList.size(), so worksNum can hold 5 while the list holds 3 entries.
             */
            private int worksNum;
            private int collectCount;
            private String createUser;
            private String createUserHeadImg;
            private boolean isCollector;
            private String booklistDesc;
            private boolean isSelf;
            private String createUserIsVip;
            private String createUserHeadFrame;
            private String booklistId;
            private long createTime;
            /**
             * Typed Object, so any value can be stored, and getBooklistImg returns it uncast;
             * callers need an instanceof check before treating it as a specific type.
             */
            private Object booklistImg;
            private int browseCount;
            /**
             * Held by reference: setWorksList stores the caller's list and getWorksList returns
             * that same list, so changes made through either side show in both. It stays null
             * until set, and null is distinct from an empty list for code that iterates it.
             */
            private List<WorksListBean> worksList;

            public String getCreateUserNameColour() {
                return createUserNameColour;
            }

            public void setCreateUserNameColour(String createUserNameColour) {
                this.createUserNameColour = createUserNameColour;
            }

            /**
             * Named isIsCollector because the boolean field itself starts with is; JavaBeans
             * introspection derives the property name isCollector from this getter together with
             * setIsCollector.
             */
            public boolean isIsCollector() {
                return isCollector;
            }

            public void setIsCollector(boolean isCollector) {
                this.isCollector = isCollector;
            }

            public String getBooklistTitle() {
                return booklistTitle;
            }

            public void setBooklistTitle(String booklistTitle) {
                this.booklistTitle = booklistTitle;
            }

            public int getWorksNum() {
                return worksNum;
            }

            public void setWorksNum(int worksNum) {
                this.worksNum = worksNum;
            }

            public int getBrowseCount() {
                return browseCount;
            }

            public void setBrowseCount(int browseCount) {
                this.browseCount = browseCount;
            }

            public int getCollectCount() {
                return collectCount;
            }

            public void setCollectCount(int collectCount) {
                this.collectCount = collectCount;
            }

            public String getCreateUserName() {
                return createUserName;
            }

            public void setCreateUserName(String createUserName) {
                this.createUserName = createUserName;
            }

            public String getBooklistId() {
                return booklistId;
            }

            public void setBooklistId(String booklistId) {
                this.booklistId = booklistId;
            }

            public String getBooklistDesc() {
                return booklistDesc;
            }

            public void setBooklistDesc(String booklistDesc) {
                this.booklistDesc = booklistDesc;
            }

            public String getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(String isDefault) {
                this.isDefault = isDefault;
            }

            public String getCreateUserHeadFrame() {
                return createUserHeadFrame;
            }

            public void setCreateUserHeadFrame(String createUserHeadFrame) {
                this.createUserHeadFrame = createUserHeadFrame;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public Object getBooklistImg() {
                return booklistImg;
            }

            public void setBooklistImg(Object booklistImg) {
                this.booklistImg = booklistImg;
            }

            public String getCreateUser() {
                return createUser;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public String getCreateUserHeadImg() {
                return createUserHeadImg;
            }

            public void setCreateUserHeadImg(String createUserHeadImg) {
                this.createUserHeadImg = createUserHeadImg;
            }

            public String getCreateUserIsVip() {
                return createUserIsVip;
            }

            public void setCreateUserIsVip(String createUserIsVip) {
                this.createUserIsVip = createUserIsVip;
            }

            public boolean isIsSelf() {
                return isSelf;
            }

            public void setIsSelf(boolean isSelf) {
                this.isSelf = isSelf;
            }

            public List<WorksListBean> getWorksList() {
                return worksList;
            }

            public void setWorksList(List<WorksListBean> worksList) {
                this.worksList = worksList;
            }

            /**
             * One work inside the book list. It keeps a booklistId of its own, and nothing here
             * checks it against the booklistId of the enclosing ResultBean.
             */
            public static class WorksListBean {

                private String collectType;
                private long createTime;
                private String worksNo;
                private String worksRegion;
                /**
                 * A numeric id, unlike worksNo and booklistId, which are Strings. When unset it
                 * reads 0, so an id of 0 cannot be told apart from a missing one.
                 */
                private int id;
                private String workTitle;
                private String worksType;
                private String summary;
                private String booklistId;
                /**
                 * Typed Object like booklistImg, so it accepts any value, null included, and
                 * callers must check its type before casting.
                 */
                private Object collectionId;
                /**
                 * Uses the same reference handling as worksList: the setter keeps the given list
                 * and the getter hands back that same list, null until set.
                 */
                private List<TagsListBean> tagsList;

                public String getSummary() {
                    return summary;
                }

                public void setSummary(String summary) {
                    this.summary = summary;
                }

                public String getCollectType() {
                    return collectType;
                }

                public void setCollectType(String collectType) {
                    this.collectType = collectType;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public String getWorkTitle() {
                    return workTitle;
                }

                public void setWorkTitle(String workTitle) {
                    this.workTitle = workTitle;
                }

                public String getWorksType() {
                    return worksType;
                }

                public void setWorksType(String worksType) {
                    this.worksType = worksType;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getWorksNo() {
                    return worksNo;
                }

                public void setWorksNo(String worksNo) {
                    this.worksNo = worksNo;
                }

                public String getBooklistId() {
                    return booklistId;
                }

                public void setBooklistId(String booklistId) {
                    this.booklistId = booklistId;
                }

                public Object getCollectionId() {
                    return collectionId;
                }

                public void setCollectionId(Object collectionId) {
                    this.collectionId = collectionId;
                }

                public String getWorksRegion() {
                    return worksRegion;
                }

                public void setWorksRegion(String worksRegion) {
                    this.worksRegion = worksRegion;
                }

                public List<TagsListBean> getTagsList() {
                    return tagsList;
                }

                public void setTagsList(List<TagsListBean> tagsList) {
                    this.tagsList = tagsList;
                }

                /**
                 * Leaf of the tree: each tag is three Strings with no nested data and no defaults,
                 * so every field reads null until set.
                 */
                public static class TagsListBean {
                    private String tagType;
                    private String tagName;
                    private String tagNo;

                    public String getTagType() {
                        return tagType;
                    }

                    public void setTagType(String tagType) {
                        this.tagType = tagType;
                    }

                    public String getTagNo() {
                        return tagNo;
                    }

                    public void setTagNo(String tagNo) {
                        this.tagNo = tagNo;
                    }

                    public String getTagName() {
                        return tagName;
                    }

                    public void setTagName(String tagName) {
                        this.tagName = tagName;
                    }
                }
            }
        }
    }

    /**
     * Outcome part of the response. getCode exposes respCode, while respMsg is reached only
     * through getStatus().getRespMsg().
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
