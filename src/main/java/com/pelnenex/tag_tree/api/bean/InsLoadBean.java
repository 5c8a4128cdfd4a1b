/*
 * Data holder laid out like InsDetailBean but smaller and not Serializable. The top-level object
 * holds a BodyEntity and a StatusEntity. BodyEntity carries uid, token and a PostsMapEntity of six
 * String fields for a post's id, title, content and related values. getCode returns the status
 * code; every other method is a plain accessor. The nested classes are inner, so each one needs an
 * enclosing instance.
 */
package com.pelnenex.tag_tree.api.bean;

public class InsLoadBean implements IBaseBean {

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
        return status.respCode;
    }

    public class BodyEntity {

        private PostsMapEntity postsMap;
        private String uid;
        private String token;

        public void setPostsMap(PostsMapEntity postsMap) {
            this.postsMap = postsMap;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public PostsMapEntity getPostsMap() {
            return postsMap;
        }

        public String getUid() {
            return uid;
        }

        public String getToken() {
            return token;
        }

        /**
         * Holds only Strings, so every unset field reads as null. It has none of the author,
         * counter or flag fields of InsDetailBean's PostsMapEntity, so values cannot be copied
         * between the two one-to-one.
         */
        public class PostsMapEntity {

            private String postsId;
            private String inspiration;
            private String empowerType;
            private String postsContent;
            private String inspirationId;
            private String postsTitle;

            public void setPostsId(String postsId) {
                this.postsId = postsId;
            }

            public void setPostsTitle(String postsTitle) {
                this.postsTitle = postsTitle;
            }

            public void setInspiration(String inspiration) {
                this.inspiration = inspiration;
            }

            public void setEmpowerType(String empowerType) {
                this.empowerType = empowerType;
            }

            public void setPostsContent(String postsContent) {
                this.postsContent = postsContent;
            }

            public void setInspirationId(String inspirationId) {
                this.inspirationId = inspirationId;
            }

            public String getPostsId() {
                return postsId;
            }

            public String getPostsTitle() {
                return postsTitle;
            }

            public String getInspirationId() {
                return inspirationId;
            }

            public String getInspiration() {
                return inspiration;
            }

            public String getEmpowerType() {
                return empowerType;
            }

            public String getPostsContent() {
                return postsContent;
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
