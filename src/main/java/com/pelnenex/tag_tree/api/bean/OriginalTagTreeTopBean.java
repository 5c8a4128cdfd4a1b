/*
 * Holds one server reply whose body is a list of the left tag-tree entry type, paired with its own
 * status of code and message. Because the element type is borrowed, this reply's entries always
 * have exactly the fields OriginalTagTreeLeftBean.BodyBean.ListBean declares.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.tag_tree_top_yc）
 */
public class OriginalTagTreeTopBean {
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
         * The element type comes from OriginalTagTreeLeftBean, so these entries can go to any code
         * that takes left-tree entries without conversion.
         */
        private List<OriginalTagTreeLeftBean.BodyBean.ListBean> list;

        public List<OriginalTagTreeLeftBean.BodyBean.ListBean> getList() {
            return list;
        }

        public void setList(List<OriginalTagTreeLeftBean.BodyBean.ListBean> list) {
            this.list = list;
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
