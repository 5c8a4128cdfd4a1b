/*
 * Models a server reply describing one book list: body wraps a single result that combines the
 * list's own info, the works it contains, the owner's user info and a works count. Each work holds
 * collection and type strings, a title and summary, image and tag lists, and a mutable selected
 * flag. Status carries the response code and message. Getters return stored references, so callers
 * share list objects with the bean.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.load_defbook_detail）
 */
public class DefaultBookBean {
    /**
     * Null until set; readers descend body, result, then booklistInfo or booklistWorksList,
     * checking each level for null.
     */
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
         * A single object rather than a list, unlike the result field of CoverBean, so iteration
         * code from there does not carry over.
         */
        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public static class ResultBean {
            private BooklistInfoBean booklistInfo;
            /**
             * Null until assigned; an absent list and an empty one are different states.
             */
            private List<BooklistWorksListBean> booklistWorksList;
            /**
             * Owner details in a nested type whose field names differ from comment entries, e.g.
             * username here versus userName there.
             */
            private UserInfoBean userInfo;
            /**
             * Kept apart from booklistWorksList and never checked against its size, so worksNum 30
             * may arrive beside a list of 10.
             */
            private int worksNum;

            public BooklistInfoBean getBooklistInfo() {
                return booklistInfo;
            }

            public void setBooklistInfo(BooklistInfoBean booklistInfo) {
                this.booklistInfo = booklistInfo;
            }

            public List<BooklistWorksListBean> getBooklistWorksList() {
                return booklistWorksList;
            }

            public void setBooklistWorksList(List<BooklistWorksListBean> booklistWorksList) {
                this.booklistWorksList = booklistWorksList;
            }

            public UserInfoBean getUserInfo() {
                return userInfo;
            }

            public void setUserInfo(UserInfoBean userInfo) {
                this.userInfo = userInfo;
            }

            public int getWorksNum() {
                return worksNum;
            }

            public void setWorksNum(int worksNum) {
                this.worksNum = worksNum;
            }

            /**
             * Groups description, id and visibility of the list; all three are plain strings that
             * stay null until set.
             */
            public static class BooklistInfoBean {
                private String booklistDesc;
                private String booklistId;
                /**
                 * Visibility is a plain string; this class neither checks nor interprets its
                 * values.
                 */
                private String booklistVisibility;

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

                public String getBooklistVisibility() {
                    return booklistVisibility;
                }

                public void setBooklistVisibility(String booklistVisibility) {
                    this.booklistVisibility = booklistVisibility;
                }
            }

            public static class BooklistWorksListBean {
                /**
                 * collectType and collectionId are stored exactly as given, with no parsing.
                 */
                private String collectType;
                private String collectionId;
                /**
                 * Elements are this class's own ImgListBean, holding one worksImg string each; the
                 * list may be null or empty, so a cover lookup checks before taking element 0.
                 */
                private List<ImgListBean> imgList;
                private String summary;
                /**
                 * Elements carry name, number and type strings for each tag.
                 */
                private List<TagsListBean> tagsList;
                private String worksNo;
                private String worksRegion;
                /**
                 * Title and summary are stored unchanged; nothing here trims or limits their
                 * length.
                 */
                private String worksTitle;
                private String worksType;
                /**
                 * The only boolean in a work; it starts false, and because selection lives in
                 * these objects it is lost whenever the list is replaced by newly built ones.
                 */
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

                public String getWorksType() {
                    return worksType;
                }

                public void setWorksType(String worksType) {
                    this.worksType = worksType;
                }

                /**
                 * Boolean getter with the is prefix, so the property reads as selected.
                 */
                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }

                /**
                 * Same three fields as DrawHotBean's WorksTagsBean, but a separate type, so values
                 * must be copied field by field between them.
                 */
                public static class TagsListBean {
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
                 * Shares its simple name with other nested ImgListBean classes; from outside,
                 * qualify it by its enclosing classes to pick this one.
                 */
                public static class ImgListBean {
                    private String worksImg;

                    public String getWorksImg() {
                        return worksImg;
                    }

                    public void setWorksImg(String worksImg) {
                        this.worksImg = worksImg;
                    }
                }
            }

            public static class UserInfoBean {
                private String headFrame;
                /**
                 * A String, unlike the boolean vip in comment entries, so a VIP test needs a
                 * string comparison; because the field is not boolean its getter is getIsVip.
                 */
                private String isVip;
                private String nameColour;
                /**
                 * Spelled with a lowercase n, so the accessors are getUsername and setUsername.
                 */
                private String username;
                /**
                 * headImg and headFrame are separate strings; nothing links one to the other.
                 */
                private String headImg;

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

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
                    this.username = username;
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
     * Separate from the other beans' status types despite identical fields.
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
