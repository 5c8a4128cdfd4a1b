/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk:wechat-sdk-android), which is not
 * served. Only the members WxShareUtils uses.
 */
package com.tencent.mm.opensdk.modelmsg;

/** The message a share request carries: title, description, thumbnail and the media object. */
public class WXMediaMessage {
    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    /** Marker of the shareable media types. */
    public interface IMediaObject {
    }
}
