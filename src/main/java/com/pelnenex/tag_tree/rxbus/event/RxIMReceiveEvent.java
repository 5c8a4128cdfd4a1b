/*
 * Bus event for one received private message, holding sender id, time, text and an int type, all
 * passed to the constructor in that order and exposed only through getters.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 收到一条私信（发送者、接收时间、内容、类型）
 */
public class RxIMReceiveEvent {

    private String userid;
    private String time;
    private String content;
    private int type;

    public RxIMReceiveEvent(String userid, String time, String content, int type) {
        this.userid = userid;
        this.time = time;
        this.content = content;
        this.type = type;
    }

    public String getUserid() {
        return userid;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
