/*
 * Holds a response made of a status (message and code) and a body carrying uid, token and a result
 * with two counts and a list of book-list entries with their creators' display fields. Every
 * nested class is a non-static inner class. Each StatusEntity and BodyBean therefore belongs to a
 * BookFollowBean, each ResultBean to a BodyBean, and each ListBean to a ResultBean. getCode reads
 * the code straight from the status object, so status must be set before it is called.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;
import java.util.Objects;

public class BookFollowBean implements IBaseBean {

    /**
     * Both fields stay null until their setters run; nothing in this class creates defaults.
     */
    private BodyBean body;
    private StatusEntity status;

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setStatus(StatusEntity status) {
        this.status = status;
    }

    public BodyBean getBody() {
        return body;
    }

    public StatusEntity getStatus() {
        return status;
    }

    /**
     * Reads the inner object's private respCode field directly rather than through getRespCode. If
     * status was never set, this throws NullPointerException instead of returning null.
     */
    @Override
    public String getCode() {
        return status.respCode;
    }

    /**
     * Non-static, so code outside BookFollowBean must create it as outer.new StatusEntity(). Its
     * respCode is the value getCode returns.
     */
    public class StatusEntity {
        private String respMsg;
        private String respCode;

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

    /**
     * Because ResultBean and ListBean are nested further inside this class, building a full tree
     * by hand takes body.new ResultBean() and then result.new ListBean().
     */
    public class BodyBean {
        private ResultBean result;
        private String uid;
        private String token;

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public ResultBean getResult() {
            return result;
        }

        public String getUid() {
            return uid;
        }

        public String getToken() {
            return token;
        }

        public class ResultBean {
            /**
             * count and followAuthorCount are independent primitives that read 0 when never set.
             * Nothing here ties count to the size of list.
             */
            private int count;
            private int followAuthorCount;
            /**
             * Null when unset, so callers must check before iterating. Entries with the same
             * booklistId compare equal; see ListBean.equals.
             */
            private List<ListBean> list;

            public void setFollowAuthorCount(int followAuthorCount) {
                this.followAuthorCount = followAuthorCount;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public int getFollowAuthorCount() {
                return followAuthorCount;
            }

            public int getCount() {
                return count;
            }

            public List<ListBean> getList() {
                return list;
            }
            /**
             * One book-list entry with its creator's display fields. Identity for equals and
             * hashCode is booklistId alone.
             */
            public class ListBean {

                private String createUser;
                private String createUserNameColour;
                private String booklistImg;
                private String createUserHeadImg;
                private String booklistTitle;
                private String booklistId;
                /**
                 * Kept as raw text; this class never converts it to a boolean.
                 */
                private String createUserIsVip;
                /**
                 * The int counts and createTime are primitives, so a value that was never set
                 * reads as 0 and cannot be told apart from a real zero.
                 */
                private int worksArticleCount;
                private String booklistDesc;
                private String createUserHeadFrame;
                private String createUserName;
                private int worksCollectionCount;
                private int browseCount;
                private long createTime;
                private int collectCount;
                private int worksCount;

                /**
                 * The field carries an "is" prefix while the accessors are isCollector and
                 * setCollector, so JavaBeans introspection sees the property as collector.
                 */
                private boolean isCollector;

                public boolean isCollector() {
                    return isCollector;
                }

                public void setCollector(boolean collector) {
                    isCollector = collector;
                }

                public void setCreateUser(String createUser) {
                    this.createUser = createUser;
                }

                /**
                 * Compares only booklistId and ignores every other field. Two entries with id "b1"
                 * but different titles are equal, and so are two entries whose ids are both null.
                 * The instanceof test also lets a subclass instance compare equal.
                 */
                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (!(o instanceof ListBean)) return false;
                    ListBean bean = (ListBean) o;
                    return Objects.equals(booklistId, bean.booklistId);
                }

                /**
                 * Hashes the same single field that equals uses, which keeps the equals/hashCode
                 * contract. Adding two entries with id "b1" to a HashSet keeps only one; a null id
                 * hashes to 31.
                 */
                @Override
                public int hashCode() {
                    return Objects.hash(booklistId);
                }

                public void setCreateUserNameColour(String createUserNameColour) {
                    this.createUserNameColour = createUserNameColour;
                }

                public void setWorksArticleCount(int worksArticleCount) {
                    this.worksArticleCount = worksArticleCount;
                }

                public void setBooklistTitle(String booklistTitle) {
                    this.booklistTitle = booklistTitle;
                }

                public void setBrowseCount(int browseCount) {
                    this.browseCount = browseCount;
                }

                public void setCollectCount(int collectCount) {
                    this.collectCount = collectCount;
                }

                public void setCreateUserName(String createUserName) {
                    this.createUserName = createUserName;
                }

                public void setBooklistId(String booklistId) {
                    this.booklistId = booklistId;
                }

                public void setBooklistDesc(String booklistDesc) {
                    this.booklistDesc = booklistDesc;
                }

                public void setCreateUserHeadFrame(String createUserHeadFrame) {
                    this.createUserHeadFrame = createUserHeadFrame;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public void setBooklistImg(String booklistImg) {
                    this.booklistImg = booklistImg;
                }

                public void setCreateUserHeadImg(String createUserHeadImg) {
                    this.createUserHeadImg = createUserHeadImg;
                }

                public void setWorksCollectionCount(int worksCollectionCount) {
                    this.worksCollectionCount = worksCollectionCount;
                }

                public void setCreateUserIsVip(String createUserIsVip) {
                    this.createUserIsVip = createUserIsVip;
                }

                public void setWorksCount(int worksCount) {
                    this.worksCount = worksCount;
                }

                public String getCreateUserNameColour() {
                    return createUserNameColour;
                }

                public int getWorksArticleCount() {
                    return worksArticleCount;
                }

                public String getBooklistTitle() {
                    return booklistTitle;
                }

                public int getBrowseCount() {
                    return browseCount;
                }

                public int getCollectCount() {
                    return collectCount;
                }

                public String getCreateUserName() {
                    return createUserName;
                }

                public String getBooklistId() {
                    return booklistId;
                }

                public String getBooklistDesc() {
                    return booklistDesc;
                }

                public String getCreateUserHeadFrame() {
                    return createUserHeadFrame;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public String getBooklistImg() {
                    return booklistImg;
                }

                public String getCreateUser() {
                    return createUser;
                }

                public String getCreateUserHeadImg() {
                    return createUserHeadImg;
                }

                public int getWorksCollectionCount() {
                    return worksCollectionCount;
                }

                public String getCreateUserIsVip() {
                    return createUserIsVip;
                }

                public int getWorksCount() {
                    return worksCount;
                }
            }
        }

    }
}
