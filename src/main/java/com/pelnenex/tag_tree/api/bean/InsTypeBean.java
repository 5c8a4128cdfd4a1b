/*
 * Holds a decoded response made of a status pair and a body with token, uid and a list of
 * inspiration categories. Each category carries an image, id, name, sort order, status and a local
 * selected flag. Values go in through setters and come back through getters, with no checks or
 * copies. StatusEntity is a non-static inner class, so building one by hand needs an existing
 * bean, as in bean.new StatusEntity(). BodyEntity and InspirationCategoryListEntity are static and
 * can be created on their own.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;

public class InsTypeBean implements IBaseBean {

    @Override
    public String getCode() {
        return null;
    }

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

    public class StatusEntity {
        private String respCode;
        private String respMsg;

        public void setRespCode(String respCode) {
            this.respCode = respCode;
        }

        public void setRespMsg(String respMsg) {
            this.respMsg = respMsg;
        }

        public String getRespCode() {
            return respCode;
        }

        public String getRespMsg() {
            return respMsg;
        }
    }

    public static class BodyEntity {
        private String token;
        private String uid;

        /**
         * Kept in the order it was set, since nothing here reorders by sort. It is null until
         * setInspirationCategoryList is called, so callers need a null check before iterating.
         */
        private List<InspirationCategoryListEntity> inspirationCategoryList;

        public void setToken(String token) {
            this.token = token;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setInspirationCategoryList(List<InspirationCategoryListEntity> inspirationCategoryList) {
            this.inspirationCategoryList = inspirationCategoryList;
        }

        public String getToken() {
            return token;
        }

        public String getUid() {
            return uid;
        }

        public List<InspirationCategoryListEntity> getInspirationCategoryList() {
            return inspirationCategoryList;
        }

        /**
         * One selectable category. The String constructor fills only inspiration, which leaves id,
         * image and status null and sort at 0.
         */
        public static class InspirationCategoryListEntity {
            private String backgroundImg;
            private String inspirationId;
            private String inspiration;
            /**
             * Sort position as delivered; an int, so an unset value reads as 0.
             */
            private int sort;
            private String status;

            public InspirationCategoryListEntity() {
            }

            public InspirationCategoryListEntity(String inspiration) {
                this.inspiration = inspiration;
            }

            // UI selection state, not serialized
            private transient boolean isSelected = false;

            /**
             * Selection lives only on the instance. Both constructors leave it false, and because
             * the field is transient it is skipped by Java serialization and by mappers that
             * honour the modifier.
             */
            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public void setBackgroundImg(String backgroundImg) {
                this.backgroundImg = backgroundImg;
            }

            public void setInspirationId(String inspirationId) {
                this.inspirationId = inspirationId;
            }

            public void setInspiration(String inspiration) {
                this.inspiration = inspiration;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getBackgroundImg() {
                return backgroundImg;
            }

            public String getInspirationId() {
                return inspirationId;
            }

            public String getInspiration() {
                return inspiration;
            }

            public int getSort() {
                return sort;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
