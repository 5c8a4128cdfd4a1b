/*
 * Holds the server's answer to a book-list load: a status block and a body with a list of
 * book-list entries. Each entry carries an id, a title, a visibility and an isCollect value, all
 * as Strings, plus a checked flag. The classes are plain holders with no Serializable and no
 * logic. The list returned by getBooklists is the stored one, so marking entries through it
 * changes this answer.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.book_load）
 */
public class BookListBean {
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
        private List<BooklistsBean> booklists;

        public List<BooklistsBean> getBooklists() {
            return booklists;
        }

        public void setBooklists(List<BooklistsBean> booklists) {
            this.booklists = booklists;
        }

        public static class BooklistsBean {
            private String booklistId;
            private String booklistTitle;
            private String booklistVisibility;
            /**
             * isCollect is a String, not a boolean, so nothing here turns it into true or false.
             * It is also kept apart from checked: setting one never changes the other.
             */
            private String isCollect;
            /**
             * checked is a primitive boolean, so each entry starts unchecked and stays so until
             * setChecked(true) runs on it.
             */
            private boolean checked;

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

            public String getBooklistVisibility() {
                return booklistVisibility;
            }

            public void setBooklistVisibility(String booklistVisibility) {
                this.booklistVisibility = booklistVisibility;
            }

            public String getIsCollect() {
                return isCollect;
            }

            public void setIsCollect(String isCollect) {
                this.isCollect = isCollect;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }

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
