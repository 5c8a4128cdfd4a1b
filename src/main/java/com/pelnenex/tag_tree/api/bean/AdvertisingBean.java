package com.pelnenex.tag_tree.api.bean;

import java.util.List;

/**
 * 服务器的应答（Repository.board_news）
 */
public class AdvertisingBean {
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
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {
            private String imageUrl;
            private String imageLnUrl;
            private String imageLnWay;
            private String imageLnSite;
            private String imageLnAppSite;
            private String imageLnPlace;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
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

            public String getImageLnSite() {
                return imageLnSite;
            }

            public void setImageLnSite(String imageLnSite) {
                this.imageLnSite = imageLnSite;
            }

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
