/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk:wechat-sdk-android), which is not
 * served. Only the members WxShareUtils uses. This stand-in has no WeChat client behind it: the
 * API reports WeChat as not installed and refuses every request.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/** Creates the IWXAPI. */
public class WXAPIFactory {

    private WXAPIFactory() {
    }

    /**
     * The arguments are ignored here, whereas the SDK uses them to reach WeChat and check its app
     * signature.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }
        };
    }
}
