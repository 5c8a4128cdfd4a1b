/*
 * Bus event carrying the text of a submitted work message, read through getContent.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 提交作品留言
 */
public class RxPostLeavingEvent {

    private String content;

    public RxPostLeavingEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
