/*
 * Carries the values used to start a WeChat payment: app, partner and prepay ids, a nonce, a
 * timestamp, a sign and the package value, plus a tradeNo. All of them are plain strings, stored
 * as given with no checks.
 */
package com.pelnenex.tag_tree.api.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付下单的应答（Repository.wechat_pay），字段是调起微信支付的参数
 */
public class WeChatBean {
    private String appid;
    private String noncestr;
    /**
     * JSON 里是 "package"（Java 关键字）
     */
    @SerializedName("package")
    private String packageX;
    private String partnerid;
    private String prepayid;
    private String sign;
    /**
     * Kept as text, so it is passed on exactly as received instead of being reformatted from a
     * number.
     */
    private String timestamp;
    private String tradeNo;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    /**
     * The accessors use the Java name packageX; only the serialized key differs, so callers never
     * see the JSON name.
     */
    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    /**
     * The sign is stored as received; nothing here computes or checks it against the other fields.
     */
    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
