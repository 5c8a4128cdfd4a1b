/*
 * Plain data holder with a top-level object carrying a BodyEntity and a StatusEntity, each filled
 * only through setters and read back through getters. There is no validation, and unset fields are
 * null. BodyEntity holds a list of ResultEntity items plus uid and token strings. StatusEntity
 * holds a message string and a code string. Both nested classes are inner (non-static), so
 * creating one needs an enclosing instance, e.g. bean.new BodyEntity(). Unlike most beans here, it
 * does not implement IBaseBean.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.List;
import java.util.Objects;

public class DrawTagBean {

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

    public class BodyEntity {

        private List<ResultEntity> result;
        private String uid;
        private String token;

        public void setResult(List<ResultEntity> result) {
            this.result = result;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * No copy is made, so this returns the same list object given to setResult, or null if it
         * was never set.
         */
        public List<ResultEntity> getResult() {
            return result;
        }

        public String getUid() {
            return uid;
        }

        public String getToken() {
            return token;
        }

        /**
         * An item's identity for equals and hashCode is its tagNo alone. The other six fields are
         * ignored, so two items with the same tagNo are treated as duplicates in hash-based
         * collections.
         */
        public class ResultEntity {

            private String tagImg;
            private String tagType;
            private String pid;
            private String tagNo;
            private String tagName;
            private String tagRegion;
            private String tagFullName;

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                // instanceof rejects null and also accepts subclasses. Which outer BodyEntity an
                // item belongs to plays no part in the comparison.
                if (!(o instanceof ResultEntity)) return false;
                ResultEntity entity = (ResultEntity) o;
                // Objects.equals treats two null tagNo values as equal, so all items that have no
                // tagNo match one another.
                return Objects.equals(tagNo, entity.tagNo);
            }

            @Override
            public int hashCode() {
                // Objects.hash wraps tagNo in a one-element array and returns 31 +
                // tagNo.hashCode(), or 31 when tagNo is null. For tagNo "A" that is 31 + 65 = 96.
                // This stays consistent with equals because both use only tagNo.
                return Objects.hash(tagNo);
            }

            public void setTagImg(String tagImg) {
                this.tagImg = tagImg;
            }

            public void setTagType(String tagType) {
                this.tagType = tagType;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            /**
             * Changing tagNo changes both equality and hash code. An item already stored in a
             * HashSet, or used as a HashMap key, must not have this called afterwards, or lookups
             * will miss it.
             */
            public void setTagNo(String tagNo) {
                this.tagNo = tagNo;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public void setTagRegion(String tagRegion) {
                this.tagRegion = tagRegion;
            }

            public void setTagFullName(String tagFullName) {
                this.tagFullName = tagFullName;
            }

            public String getTagImg() {
                return tagImg;
            }

            public String getTagType() {
                return tagType;
            }

            public String getPid() {
                return pid;
            }

            public String getTagNo() {
                return tagNo;
            }

            public String getTagName() {
                return tagName;
            }

            public String getTagRegion() {
                return tagRegion;
            }

            public String getTagFullName() {
                return tagFullName;
            }
        }
    }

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
