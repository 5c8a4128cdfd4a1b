/*
 * Holds an upload reply's numeric code and its image address text. code is an int, so a missing
 * one reads as 0, never as 200.
 */
package com.pelnenex.tag_tree.api.bean;

/**
 * 上传（dycxapp.upload）的应答：code 200 为成功，imgUrls 为图片地址
 */
public class UploadBean {
    private int code;
    private String imgUrls;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }
}
