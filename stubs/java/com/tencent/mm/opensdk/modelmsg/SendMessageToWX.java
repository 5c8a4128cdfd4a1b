/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk:wechat-sdk-android), which is not
 * served. Only the members WxShareUtils uses.
 */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/** Share-to-WeChat request holder. */
public class SendMessageToWX {

    private SendMessageToWX() {
    }

    public static class Req extends BaseReq {
        /** Chat with a friend. */
        public static final int WXSceneSession = 0;
        /** Moments. */
        public static final int WXSceneTimeline = 1;

        public WXMediaMessage message;
        public int scene;
    }
}
