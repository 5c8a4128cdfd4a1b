/*
 * Holds the server's answer to a banner call: a status block and a body with a list of entries,
 * each made of six String fields, imageUrl and five imageLn fields. There is no logic here; the
 * getters and setters only move references. Each class keeps its own StatusBean rather than
 * sharing Bean's, so a BannerBean is not a Bean and cannot be passed where one is expected.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.banner）
 */
public class BannerBean {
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
         * The getter returns the stored list itself, so the entries keep the order in which the
         * list was filled; nothing here sorts, filters or copies it.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Every field is a String and defaults to null, so an entry with any value missing still
         * builds, and each of the six getters can return null.
         */
        public static class ListBean {
            private String imageLnAppSite;
            private String imageLnPlace;
            private String imageLnSite;
            private String imageLnUrl;
            private String imageLnWay;
            private String imageUrl;

            public String getImageLnAppSite() {
                return imageLnAppSite;
            }

            public void setImageLnAppSite(String imageLnAppSite) {
                this.imageLnAppSite = imageLnAppSite;
            }

            public String getImageLnPlace() {
                return imageLnPlace;
            }

            public void setImageLnPlace(String imageLnPlace) {
                this.imageLnPlace = imageLnPlace;
            }

            public String getImageLnSite() {
                return imageLnSite;
            }

            public void setImageLnSite(String imageLnSite) {
                this.imageLnSite = imageLnSite;
            }

            public String getImageLnUrl() {
                return imageLnUrl;
            }

            public void setImageLnUrl(String imageLnUrl) {
                this.imageLnUrl = imageLnUrl;
            }

            public String getImageLnWay() {
                return imageLnWay;
            }

            public void setImageLnWay(String imageLnWay) {
                this.imageLnWay = imageLnWay;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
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
