/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk:wechat-sdk-android), which is not
 * served. Only the members WxShareUtils uses.
 */
package com.tencent.mm.opensdk.modelbase;

/** Base of all requests sent to WeChat. */
public abstract class BaseReq {
    public String transaction;
    public String openId;
}
