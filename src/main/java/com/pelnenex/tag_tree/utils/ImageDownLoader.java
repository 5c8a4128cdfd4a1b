/*
 * Lets Picasso fetch images through a given OkHttpClient, turning Picasso's network-policy flags
 * into an OkHttp CacheControl before making a blocking request. A successful response goes back as
 * a byte stream with a from-cache flag and its length, while a status of 300 or more becomes a
 * Downloader.ResponseException. shutdown closes the client's disk cache when it has one.
 */
package com.pelnenex.tag_tree.utils;

import android.net.Uri;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.NetworkPolicy;

import java.io.IOException;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

// 基于OkHttp的Picasso下载器，根据网络策略设置CacheControl
public class ImageDownLoader implements Downloader {

    /**
     * Set by the constructor and used by both load and shutdown, so it must be non-null before
     * either is called.
     */
    OkHttpClient client = null;

    public ImageDownLoader(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Response load(Uri uri, int networkPolicy) throws IOException {
        //指示缓存是否应该用于处理此请求的值
        CacheControl cacheControl = null;
        // A policy of 0 adds no CacheControl, which leaves the decision to OkHttp's usual cache
        // rules.
        if (networkPolicy != 0) {//非默认网络策略
            // Offline-only overrides the other flags; if nothing is cached, OkHttp answers
            // FORCE_CACHE with a 504, which the status check below turns into an exception.
            if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
                //CacheControl.FORCE_CACHE：表明不访问网络，只读本地缓存。
                cacheControl = CacheControl.FORCE_CACHE;
            } else {//自己构建一个指定策略
                // For example, a policy with both NO_CACHE and NO_STORE set produces a no-cache,
                // no-store header.
                CacheControl.Builder builder = new CacheControl.Builder();
                if (!NetworkPolicy.shouldReadFromDiskCache(networkPolicy)) {
                    //不需要从磁盘读取
                    builder.noCache();
                }
                if (!NetworkPolicy.shouldWriteToDiskCache(networkPolicy)) {
                    //不需要将响应结果写到缓存
                    builder.noStore();
                }
                //自己构建的一个缓存策略对象
                cacheControl = builder.build();
            }
        }
        Request.Builder requestBuilder = new Request.Builder().url(uri.toString());
        if (cacheControl != null) {
            requestBuilder.cacheControl(cacheControl);
        }
        // execute runs on the calling thread and blocks until the response headers arrive.
        okhttp3.Response response = client.newCall(requestBuilder.build()).execute();
        int responseCode = response.code();
        if (responseCode >= 300) {
            // The body is closed before the throw because the caller never receives it, and
            // closing releases the connection.
            response.body().close();
            throw new Downloader.ResponseException(responseCode + " " +
                    response.message(), networkPolicy, responseCode);
        }

        // True whenever OkHttp used a cached response, including one it revalidated over the
        // network.
        boolean fromCache = response.cacheResponse() != null;

        ResponseBody responseBody = response.body();
        // The stream stays open for the caller to read and close; contentLength is -1 when the
        // length is unknown.
        return new Downloader.Response(responseBody.byteStream(), fromCache,
                responseBody.contentLength());
    }

    @Override
    public void shutdown() {
        // Closing is best effort: an IOException from the cache is ignored.
        Cache cache = client.cache();
        if (cache != null) {
            try {
                cache.close();
            } catch (IOException ignored) {
            }
        }

    }
}
