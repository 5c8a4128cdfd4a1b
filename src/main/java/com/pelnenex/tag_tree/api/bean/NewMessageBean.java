/*
 * Holds one message entry split into a left side and a right side. Each side has its own id, text
 * and time, the left side also has a head and a name, and an int type goes alongside. It is a
 * plain holder with no validation, and toString prints every field.
 */
package com.pelnenex.tag_tree.api.bean;

/**
 * Does not implement IBaseBean, unlike the response beans, so it has no getCode.
 */
public class NewMessageBean {
    private String right_id;
    private String left_id;
    private String right_msg;
    private String left_msg;

    private String left_time;
    private String right_time;

    /**
     * Only the left side has head and name fields; the right side has no counterpart.
     */
    private String left_head;
    private String left_name;

    /**
     * No values are defined here; when unset it reads 0.
     */
    private int type;

    public String getRight_id() {
        return right_id;
    }

    public void setRight_id(String right_id) {
        this.right_id = right_id;
    }

    public String getLeft_id() {
        return left_id;
    }

    public void setLeft_id(String left_id) {
        this.left_id = left_id;
    }

    public String getRight_msg() {
        return right_msg;
    }

    public void setRight_msg(String right_msg) {
        this.right_msg = right_msg;
    }

    public String getLeft_msg() {
        return left_msg;
    }

    public void setLeft_msg(String left_msg) {
        this.left_msg = left_msg;
    }

    public String getLeft_time() {
        return left_time;
    }

    public void setLeft_time(String left_time) {
        this.left_time = left_time;
    }

    public String getRight_time() {
        return right_time;
    }

    public void setRight_time(String right_time) {
        this.right_time = right_time;
    }

    public String getLeft_head() {
        return left_head;
    }

    public void setLeft_head(String left_head) {
        this.left_head = left_head;
    }

    public String getLeft_name() {
        return left_name;
    }

    public void setLeft_name(String left_name) {
        this.left_name = left_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Wraps each String in single quotes and leaves type bare, and a null field prints as 'null'.
     * A bean with only type set to 2 yields NewMessageBean{right_id='null', ..., type=2}.
     */
    @Override
    public String toString() {
        return "NewMessageBean{" +
                "right_id='" + right_id + '\'' +
                ", left_id='" + left_id + '\'' +
                ", right_msg='" + right_msg + '\'' +
                ", left_msg='" + left_msg + '\'' +
                ", left_time='" + left_time + '\'' +
                ", right_time='" + right_time + '\'' +
                ", left_head='" + left_head + '\'' +
                ", left_name='" + left_name + '\'' +
                ", type=" + type +
                '}';
    }
}
