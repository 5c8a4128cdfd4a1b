/*
 * Logs at debug level each HTTP call that passes through the OkHttp chain. It copies the request
 * body into a Buffer, decodes it as UTF-8 and forwards the unchanged request. It then reads the
 * whole response body into a String and logs the URL, status code and elapsed time. It returns a
 * rebuilt response that carries that String.
 */
package com.pelnenex.tag_tree.interceptor;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * 日志拦截器：打印每个请求的地址、参数、耗时和返回内容
 */
public class LoggingInterceptor implements Interceptor {

    private static final String TAG = "LoggingInterceptor";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Timing starts before the request body is serialized, so the logged duration covers
        // serialization plus the whole proceed call.
        long t1 = System.nanoTime();
        String body = "";
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            body = buffer.readString(UTF8);
        }
        Log.d(TAG, String.format("发送请求 %s %s%n%s", request.method(), request.url(), body));

        Response response = chain.proceed(request);

        long t2 = System.nanoTime();
        ResponseBody responseBody = response.body();
        String content = "";
        MediaType mediaType = null;
        if (responseBody != null) {
            mediaType = responseBody.contentType();
            content = responseBody.string();
        }
        Log.d(TAG, String.format("接收响应 %s %d 用时 %.1fms%n%s",
                response.request().url(), response.code(), (t2 - t1) / 1e6d, content));
        if (responseBody == null) {
            return response;
        }
        // 响应体只能读一次，读完后重新包一个交给下游
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    }
}
