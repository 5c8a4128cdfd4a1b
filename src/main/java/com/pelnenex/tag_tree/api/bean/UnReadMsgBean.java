/*
 * Models an unread messages response, where each message is Parcelable so it can be put in an
 * Android Bundle or Intent. body holds a list of ResultBean messages, and each message nests a
 * FromUserBean sender that is written inside the message's own parcel. Writing and reading must
 * keep the same field order, because a Parcel gives values back by position, not by name.
 */
package com.pelnenex.tag_tree.api.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * 服务器的应答（Repository.unread_load）
 */
public class UnReadMsgBean {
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
         * Here result is a list of messages, whereas several other responses use a single result
         * object.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean implements Parcelable {
            /**
             * A long, so a message with no time reads as 0.
             */
            private long createdTime;
            private String dataContent;
            private FromUserBean fromUser;
            private String fromUserId;
            /**
             * Text rather than a boolean; callers compare its string value.
             */
            private String isRead;

            public long getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(long createdTime) {
                this.createdTime = createdTime;
            }

            public String getDataContent() {
                return dataContent;
            }

            public void setDataContent(String dataContent) {
                this.dataContent = dataContent;
            }

            public FromUserBean getFromUser() {
                return fromUser;
            }

            public void setFromUser(FromUserBean fromUser) {
                this.fromUser = fromUser;
            }

            public String getFromUserId() {
                return fromUserId;
            }

            public void setFromUserId(String fromUserId) {
                this.fromUserId = fromUserId;
            }

            public String getIsRead() {
                return isRead;
            }

            public void setIsRead(String isRead) {
                this.isRead = isRead;
            }

            public ResultBean() {
            }

            /**
             * Reads fields in exactly the order writeToParcel writes them: createdTime,
             * dataContent, fromUser, fromUserId, isRead. Reordering either side shifts every later
             * value into the wrong field.
             */
            protected ResultBean(Parcel in) {
                createdTime = in.readLong();
                dataContent = in.readString();
                // Passes FromUserBean's class loader so the nested Parcelable's class can be
                // resolved. A null fromUser that was written as null reads back as null.
                fromUser = in.readParcelable(FromUserBean.class.getClassLoader());
                fromUserId = in.readString();
                isRead = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(createdTime);
                dest.writeString(dataContent);
                // writeParcelable records the nested object's class name before its fields, which
                // readParcelable uses to rebuild it; flags are passed down unchanged.
                dest.writeParcelable(fromUser, flags);
                dest.writeString(fromUserId);
                dest.writeString(isRead);
            }

            @Override
            public int describeContents() {
                // Returning 0 means the parcel contents hold no file descriptors.
                return 0;
            }

            /**
             * Android finds this public static CREATOR field by name when rebuilding messages.
             * createFromParcel delegates to the protected Parcel constructor, and newArray sizes
             * arrays for typed lists.
             */
            public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
                @Override
                public ResultBean createFromParcel(Parcel in) {
                    return new ResultBean(in);
                }

                @Override
                public ResultBean[] newArray(int size) {
                    return new ResultBean[size];
                }
            };

            /**
             * Sender details, parcelled as three strings in the order headImg, userId, username.
             */
            public static class FromUserBean implements Parcelable {
                private String headImg;
                private String userId;
                private String username;

                public String getHeadImg() {
                    return headImg;
                }

                public void setHeadImg(String headImg) {
                    this.headImg = headImg;
                }

                public String getUserId() {
                    return userId;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public FromUserBean() {
                }

                /**
                 * Must read in the same headImg, userId, username order that writeToParcel below
                 * uses, or the values swap fields.
                 */
                protected FromUserBean(Parcel in) {
                    headImg = in.readString();
                    userId = in.readString();
                    username = in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(headImg);
                    dest.writeString(userId);
                    dest.writeString(username);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * The CREATOR that readParcelable uses for the fromUser field of a message.
                 */
                public static final Creator<FromUserBean> CREATOR = new Creator<FromUserBean>() {
                    @Override
                    public FromUserBean createFromParcel(Parcel in) {
                        return new FromUserBean(in);
                    }

                    @Override
                    public FromUserBean[] newArray(int size) {
                        return new FromUserBean[size];
                    }
                };
            }
        }
    }

    /**
     * Status pair for this response, separate from the parcelled message types; it is not
     * Parcelable itself.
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
