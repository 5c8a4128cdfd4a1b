/*
 * Models a collected-booklist reply as a StatusBean with respCode and respMsg, and a BodyBean with
 * one ResultBean that pairs an int count with a list of ListBean booklist entries. The classes
 * only hold values. Getters return fields as set and setters overwrite them, with no check that
 * count matches the list's size. A reader goes through body, result and list, and must handle null
 * at each step because unset object fields stay null.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.load_collect_book）
 */
public class MyCollectBookBean {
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
         * Null until set, and it is the only path to both count and list.
         */
        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public static class ResultBean {
            /**
             * Stored separately from list and never compared with it, so a count of 20 beside a
             * list of 10 entries is kept exactly as given.
             */
            private int count;
            /**
             * Null when never set. setList keeps the caller's list rather than a copy.
             */
            private List<ListBean> list;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {
                private String booklistId;
                private String booklistTitle;
                /**
                 * browseCount, collectCount and worksCount are ints that read 0 when unset, so a
                 * missing value looks like a real zero.
                 */
                private int browseCount;
                private int collectCount;
                /**
                 * createUser and the createUser fields below are flat strings on the entry rather
                 * than a nested user object, so there is no single user type to pass around.
                 */
                private String createUser;
                private String createUserHeadFrame;
                /**
                 * Kept as a String, like isVip in MemberBean, rather than as a boolean.
                 */
                private String createUserIsVip;
                private String createUserName;
                private String createUserNameColour;
                private int worksCount;
                /**
                 * A primitive boolean, false unless set. Its getter is isCollector(), which bean
                 * introspection reads as a property named collector.
                 */
                private boolean collector;
                private String booklistImg;
                private String createUserHeadImg;

                public String getBooklistId() {
                    return booklistId;
                }

                public void setBooklistId(String booklistId) {
                    this.booklistId = booklistId;
                }

                public String getBooklistTitle() {
                    return booklistTitle;
                }

                public void setBooklistTitle(String booklistTitle) {
                    this.booklistTitle = booklistTitle;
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

                public String getCreateUser() {
                    return createUser;
                }

                public void setCreateUser(String createUser) {
                    this.createUser = createUser;
                }

                public String getCreateUserHeadFrame() {
                    return createUserHeadFrame;
                }

                public void setCreateUserHeadFrame(String createUserHeadFrame) {
                    this.createUserHeadFrame = createUserHeadFrame;
                }

                public String getCreateUserIsVip() {
                    return createUserIsVip;
                }

                public void setCreateUserIsVip(String createUserIsVip) {
                    this.createUserIsVip = createUserIsVip;
                }

                public String getCreateUserName() {
                    return createUserName;
                }

                public void setCreateUserName(String createUserName) {
                    this.createUserName = createUserName;
                }

                public String getCreateUserNameColour() {
                    return createUserNameColour;
                }

                public void setCreateUserNameColour(String createUserNameColour) {
                    this.createUserNameColour = createUserNameColour;
                }

                public int getWorksCount() {
                    return worksCount;
                }

                public void setWorksCount(int worksCount) {
                    this.worksCount = worksCount;
                }

                public boolean isCollector() {
                    return collector;
                }

                public void setCollector(boolean collector) {
                    this.collector = collector;
                }

                public String getBooklistImg() {
                    return booklistImg;
                }

                public void setBooklistImg(String booklistImg) {
                    this.booklistImg = booklistImg;
                }

                public String getCreateUserHeadImg() {
                    return createUserHeadImg;
                }

                public void setCreateUserHeadImg(String createUserHeadImg) {
                    this.createUserHeadImg = createUserHeadImg;
                }
            }
        }
    }

    /**
     * Has the same two fields as every other reply's status but is declared as its own type, so it
     * can't be passed where another reply's StatusBean is expected.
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
