/*
 * Holds a news title and body as two nullable strings; since it implements Serializable and both
 * fields are Strings, the object can be serialized whole with no custom code.
 */
package com.pelnenex.tag_tree.api.bean;

import java.io.Serializable;

/**
 * 日报新闻（标题、内容），放进 Bundle 交给新闻详情页
 */
public class NewsBean implements Serializable {
    private String content;
    private String title;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
