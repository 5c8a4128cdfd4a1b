/*
 * Receives image and text click callbacks from JavaScript running in a WebView. Each callback only
 * writes its value to the Android error log. Page script can call only the methods marked
 * @JavascriptInterface.
 */
package com.pelnenex.tag_tree.listener;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;

public class ImageOrTextClickInterface {
    public ImageOrTextClickInterface(Context c) {
    }
    /**
     * 点击图片
     * @param url 图片地址
     */
    @JavascriptInterface
    public void imageClick(String url, String allimage){
        Log.e("ImageOrTextClickInterface", "点击了图片 url： "+url);
    }

    /**
     * 点击文字
     */
    @JavascriptInterface
    public void textClick(String text){
        Log.e("ImageOrTextClickInterface", "点击了文字 text： "+text);
    }
}
