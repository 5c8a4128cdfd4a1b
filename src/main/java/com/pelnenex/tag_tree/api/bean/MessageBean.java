/*
 * Holds one chat message entry: names, ids, message texts and times for the user and the other
 * party, plus a share flag, a head image and an int type. Values move in and out only through
 * getters and setters. Equality and hashing use only other_msg and _other_time, so collections
 * treat two entries with the same incoming text and time as one.
 */
package com.pelnenex.tag_tree.api.bean;

import java.util.Objects;

public class MessageBean {
    private String _other_name;
    private String _isShare;
    private String _headImg;
    /**
     * _type is an int that defaults to 0 when not set.
     */
    private int _type;
    private String _user_id;
    private String _other_id;
    private String _user_msg;
    private String other_msg;
    private String _user_time;
    private String _other_time;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MessageBean)) return false;
        MessageBean that = (MessageBean) o;
        return Objects.equals(other_msg, that.other_msg) && Objects.equals(_other_time, that._other_time);
    }

    @Override
    public int hashCode() {
        return Objects.hash(other_msg, _other_time);
    }

    public String get_other_name() {
        return _other_name;
    }

    public void set_other_name(String _other_name) {
        this._other_name = _other_name;
    }

    public String get_isShare() {
        return _isShare;
    }

    public void set_isShare(String _isShare) {
        this._isShare = _isShare;
    }

    public String get_headImg() {
        return _headImg;
    }

    public void set_headImg(String headImg) {
        this._headImg = headImg;
    }

    public int get_type() {
        return _type;
    }

    public void set_type(int _type) {
        this._type = _type;
    }

    public String get_user_id() {
        return _user_id;
    }

    public void set_user_id(String _user_id) {
        this._user_id = _user_id;
    }

    public String get_other_id() {
        return _other_id;
    }

    public void set_other_id(String _other_id) {
        this._other_id = _other_id;
    }

    public String get_user_msg() {
        return _user_msg;
    }

    public void set_user_msg(String _user_msg) {
        this._user_msg = _user_msg;
    }

    public String getOther_msg() {
        return other_msg;
    }

    public void setOther_msg(String other_msg) {
        this.other_msg = other_msg;
    }

    public String get_user_time() {
        return _user_time;
    }

    public void set_user_time(String _user_time) {
        this._user_time = _user_time;
    }

    public String get_other_time() {
        return _other_time;
    }

    public void set_other_time(String _other_time) {
        this._other_time = _other_time;
    }
}
