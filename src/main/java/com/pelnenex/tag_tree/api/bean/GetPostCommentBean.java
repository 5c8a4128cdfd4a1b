/*
 * Data holder for a list of comments. The top-level object holds a BodyEntity and a StatusEntity.
 * BodyEntity carries uid, token and a list of ListEntity rows, each with post, author, parent,
 * content and timing fields. Each row can also carry a ViewModelWithFlag, which implements the
 * expandable-text library's ExpandableStatusFix, so that library's code can store and read a
 * StatusType per row. BodyEntity, ListEntity and ViewModelWithFlag are static nested classes and
 * can be built alone, while StatusEntity is inner and needs an enclosing bean.
 */
package com.pelnenex.tag_tree.api.bean;

import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.ctetin.expandabletextviewlibrary.model.ExpandableStatusFix;

import java.util.List;

public class GetPostCommentBean implements IBaseBean {

    private BodyEntity body;
    private StatusEntity status;

    public void setBody(BodyEntity body) {
        this.body = body;
    }

    public void setStatus(StatusEntity status) {
        this.status = status;
    }

    public BodyEntity getBody() {
        return body;
    }

    public StatusEntity getStatus() {
        return status;
    }

    @Override
    public String getCode() {
        return null;
    }

    public static class BodyEntity {

        private String uid;
        private String token;
        private List<ListEntity> list;

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUid() {
            return uid;
        }

        /**
         * Returns the very list passed to setList, not a copy, so changes made through either
         * reference show in both.
         */
        public List<ListEntity> getList() {
            return list;
        }

        public String getToken() {
            return token;
        }

        /**
         * createTime and floor are primitives, so unset values read as 0. Every String field reads
         * as null until set.
         */
        public static class ListEntity {

            private String postsId;
            private String userHeadFrame;
            private String parentUserId;
            private String parentCommentId;
            private String commentContent;
            private String userName;
            private String userNameColour;
            private String userIsVip;
            private String postsTitle;
            private String userHead;
            private long createTime;
            private String commentType;
            private String commentId;
            private int floor;
            private String commentUserId;
            /**
             * Has no default and stays null until setFlag is called, so anything reading getFlag
             * has to cope with null.
             */
            private GetPostCommentBean.BodyEntity.ListEntity.ViewModelWithFlag flag;

            public void setFlag(ViewModelWithFlag flag) {
                this.flag = flag;
            }

            public ViewModelWithFlag getFlag() {
                return flag;
            }

            public void setPostsId(String postsId) {
                this.postsId = postsId;
            }

            public void setUserHeadFrame(String userHeadFrame) {
                this.userHeadFrame = userHeadFrame;
            }

            public void setParentUserId(String parentUserId) {
                this.parentUserId = parentUserId;
            }

            public void setParentCommentId(String parentCommentId) {
                this.parentCommentId = parentCommentId;
            }

            public void setCommentContent(String commentContent) {
                this.commentContent = commentContent;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUserNameColour(String userNameColour) {
                this.userNameColour = userNameColour;
            }

            public void setUserIsVip(String userIsVip) {
                this.userIsVip = userIsVip;
            }

            public void setPostsTitle(String postsTitle) {
                this.postsTitle = postsTitle;
            }

            public void setUserHead(String userHead) {
                this.userHead = userHead;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setCommentType(String commentType) {
                this.commentType = commentType;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public void setFloor(int floor) {
                this.floor = floor;
            }

            public void setCommentUserId(String commentUserId) {
                this.commentUserId = commentUserId;
            }

            public String getPostsId() {
                return postsId;
            }

            public String getUserHeadFrame() {
                return userHeadFrame;
            }

            public String getParentUserId() {
                return parentUserId;
            }

            public String getParentCommentId() {
                return parentCommentId;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserNameColour() {
                return userNameColour;
            }

            public String getUserIsVip() {
                return userIsVip;
            }

            public String getPostsTitle() {
                return postsTitle;
            }

            public String getUserHead() {
                return userHead;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getCommentType() {
                return commentType;
            }

            public String getCommentId() {
                return commentId;
            }

            public int getFloor() {
                return floor;
            }

            public String getCommentUserId() {
                return commentUserId;
            }

            /**
             * Pairs a title with the StatusType that ExpandableStatusFix requires. The only
             * constructor takes the title, so there is no way to create one without arguments.
             */
            public static class ViewModelWithFlag implements ExpandableStatusFix {

                private String title;

                public ViewModelWithFlag(String title) { this.title=title; }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                //展开收起状态
                private StatusType status;
                /**
                 * status starts null and changes only through this setter. getStatus returns
                 * whatever was last stored here.
                 */
                @Override    public void setStatus(StatusType status) {
                    this.status = status;
                }
                @Override    public StatusType getStatus() {
                    return status;
                }
            }
        }
    }

    /**
     * Inner, unlike the static BodyEntity above, so an instance can only be created through an
     * existing GetPostCommentBean, e.g. bean.new StatusEntity().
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
}
