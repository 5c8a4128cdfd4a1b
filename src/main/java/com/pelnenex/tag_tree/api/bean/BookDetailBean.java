/*
 * Holds the server's answer to a book-detail load: a status block and a body whose result
 * describes one book list. The result carries its creator's display fields, counts and a list of
 * works, and each work has image and tag lists. Every class in the tree implements Serializable so
 * the whole answer can go through Java serialization, which needs each object reachable from a
 * field to be serializable. No serialVersionUID is declared, so the UID comes from the class
 * shape, and any field change breaks reading copies serialized earlier. Nothing here computes or
 * checks values; each method reads or writes one field.
 */
package com.pelnenex.tag_tree.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 服务器的应答（Repository.load_book_detail）
 */
public class BookDetailBean implements Serializable {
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

    public static class BodyBean implements Serializable {
        /**
         * result stays null until set, so getBody().getResult() must be checked before its fields
         * are read.
         */
        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public static class ResultBean implements Serializable {
            private String booklistDesc;
            private String booklistId;
            private String booklistImg;
            private String booklistTitle;
            /**
             * browseCount and collectCount are ints that read as 0 when unset; nothing here
             * changes them, so they hold whatever was set last.
             */
            private int browseCount;
            private int collectCount;
            private String createUser;
            private String createUserHeadFrame;
            /**
             * createUserIsVip is a String rather than a boolean, so it holds whatever text was
             * set, and nothing here maps it to true or false.
             */
            private String createUserIsVip;
            private String createUserName;
            private String createUserNameColour;
            /**
             * The getter and setter share one reference with this field, so editing the returned
             * list, for example flipping a work's selected flag, edits this result in place.
             */
            private List<WorksListBean> worksList;
            /**
             * worksNum is stored apart from worksList and nothing ties it to worksList.size(), so
             * after setWorksList the two can differ, for example worksNum 5 with a list of 3
             * works.
             */
            private int worksNum;
            /**
             * The field is named isCollector, so the getter is isIsCollector and the setter
             * setIsCollector; under the JavaBeans rules both map to the property isCollector, and
             * renaming the field alone would leave the accessors and that property name unchanged.
             */
            private boolean isCollector;
            private String createUserHeadImg;

            public String getBooklistDesc() {
                return booklistDesc;
            }

            public void setBooklistDesc(String booklistDesc) {
                this.booklistDesc = booklistDesc;
            }

            public String getBooklistId() {
                return booklistId;
            }

            public void setBooklistId(String booklistId) {
                this.booklistId = booklistId;
            }

            public String getBooklistImg() {
                return booklistImg;
            }

            public void setBooklistImg(String booklistImg) {
                this.booklistImg = booklistImg;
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

            public List<WorksListBean> getWorksList() {
                return worksList;
            }

            public void setWorksList(List<WorksListBean> worksList) {
                this.worksList = worksList;
            }

            public int getWorksNum() {
                return worksNum;
            }

            public void setWorksNum(int worksNum) {
                this.worksNum = worksNum;
            }

            public boolean isIsCollector() {
                return isCollector;
            }

            public void setIsCollector(boolean isCollector) {
                this.isCollector = isCollector;
            }

            public String getCreateUserHeadImg() {
                return createUserHeadImg;
            }

            public void setCreateUserHeadImg(String createUserHeadImg) {
                this.createUserHeadImg = createUserHeadImg;
            }

            /**
             * One work in the book list. Besides the received fields it holds selected, a plain
             * boolean that starts false on a new instance and changes only through setSelected.
             */
            public static class WorksListBean implements Serializable {
                private String collectType;
                private String collectionId;
                /**
                 * imgList and tagsList are held as given, so each can be null or empty, and a work
                 * with no images still builds.
                 */
                private List<ImgListBean> imgList;
                private String summary;
                private List<TagsListBean> tagsList;
                private String workTitle;
                private String worksNo;
                private String worksRegion;
                private String worksType;
                private boolean selected;

                public String getCollectType() {
                    return collectType;
                }

                public void setCollectType(String collectType) {
                    this.collectType = collectType;
                }

                public String getCollectionId() {
                    return collectionId;
                }

                public void setCollectionId(String collectionId) {
                    this.collectionId = collectionId;
                }

                public List<ImgListBean> getImgList() {
                    return imgList;
                }

                public void setImgList(List<ImgListBean> imgList) {
                    this.imgList = imgList;
                }

                public String getSummary() {
                    return summary;
                }

                public void setSummary(String summary) {
                    this.summary = summary;
                }

                public List<TagsListBean> getTagsList() {
                    return tagsList;
                }

                public void setTagsList(List<TagsListBean> tagsList) {
                    this.tagsList = tagsList;
                }

                public String getWorkTitle() {
                    return workTitle;
                }

                public void setWorkTitle(String workTitle) {
                    this.workTitle = workTitle;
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

                public String getWorksType() {
                    return worksType;
                }

                public void setWorksType(String worksType) {
                    this.worksType = worksType;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }

                /**
                 * A tag with a name, number and type, all Strings that read as null until set;
                 * tagNo is text, not a number.
                 */
                public static class TagsListBean implements Serializable {
                    private String tagName;
                    private String tagNo;
                    private String tagType;

                    public String getTagName() {
                        return tagName;
                    }

                    public void setTagName(String tagName) {
                        this.tagName = tagName;
                    }

                    public String getTagNo() {
                        return tagNo;
                    }

                    public void setTagNo(String tagNo) {
                        this.tagNo = tagNo;
                    }

                    public String getTagType() {
                        return tagType;
                    }

                    public void setTagType(String tagType) {
                        this.tagType = tagType;
                    }
                }

                /**
                 * Wraps a single worksImg String, so each image in imgList is an object rather
                 * than a bare String: a list with two images means two ImgListBean instances.
                 */
                public static class ImgListBean implements Serializable {
                    private String worksImg;

                    public String getWorksImg() {
                        return worksImg;
                    }

                    public void setWorksImg(String worksImg) {
                        this.worksImg = worksImg;
                    }
                }
            }
        }
    }

    /**
     * Its own Serializable StatusBean, separate from Bean.StatusBean and from the StatusBean
     * classes of the non-serializable answers; it must stay Serializable because the outer class
     * keeps it in a field.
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
