/*
 * Models a tag tree response whose body holds a flat list of tag nodes, with level and pid stored
 * on each node instead of nested children. Nodes compare and hash by tagNo alone. That lets a
 * caller locate a node in a list or set with a probe built by the one-argument constructor. The
 * two flex-view flags are plain mutable booleans that play no part in identity.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;
import java.util.Objects;

/**
 * 服务器的应答（Repository.tag_tree_load1）
 */
public class TagTreeBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * An int, so a node with no level reads as 0.
             */
            private int level;
            private String pid;
            private String tagImg;
            private String tagName;
            private String tagNo;
            /**
             * Neither flag takes part in equals or hashCode, so two nodes with the same tagNo
             * match even when these flags differ.
             */
            private boolean addLastFlexView;
            private boolean lessLastFlexView;

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getTagImg() {
                return tagImg;
            }

            public void setTagImg(String tagImg) {
                this.tagImg = tagImg;
            }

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

            public boolean isAddLastFlexView() {
                return addLastFlexView;
            }

            public void setAddLastFlexView(boolean addLastFlexView) {
                this.addLastFlexView = addLastFlexView;
            }

            public boolean isLessLastFlexView() {
                return lessLastFlexView;
            }

            public void setLessLastFlexView(boolean lessLastFlexView) {
                this.lessLastFlexView = lessLastFlexView;
            }

            public ListBean() {
            }

            /**
             * Builds a probe that carries only tagNo. Because equality reads nothing else, it
             * matches a full node: list.indexOf(new ListBean("12")) finds the node whose tagNo is
             * "12".
             */
            public ListBean(String tagNo) {
                this.tagNo = tagNo;
            }

            /**
             * 以 tagNo 判断是否同一个标签
             */
            @Override
            public boolean equals(Object o) {
                // Identity shortcut first, then an exact class check, so an instance of a subclass
                // never equals a ListBean. Objects.equals also treats two null tagNos as equal.
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                return Objects.equals(tagNo, ((ListBean) o).tagNo);
            }

            @Override
            public int hashCode() {
                // Hashes tagNo only, matching equals; Objects.hashCode gives 0 for a null tagNo.
                // Changing tagNo after a node goes into a HashSet or HashMap leaves it in the
                // wrong bucket, so lookups stop finding it.
                return Objects.hashCode(tagNo);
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
