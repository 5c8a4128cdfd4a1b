// Stand-in for com.lzy.okgo.request.base.Request (OkGo 3.x, not served here): the url, tag,
// parameters and converter of one request; execute() sends it with okhttp and reports to the
// callback on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;

/**
 * Unlike OkGo's Request, this one has no headers, cache mode or retry count, so each call is sent
 * once with only what okhttp adds itself.
 */
public abstract class Request<T, R extends Request> {

    protected String url;
    protected Object tag;
    protected HttpParams params = new HttpParams();
    protected Converter<T> converter;

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public HttpParams getParams() {
        return params;
    }

    public Converter<T> getConverter() {
        return converter;
    }

    /** Builds the okhttp request; upload progress goes to interceptor (may be null). */
    public abstract okhttp3.Request generateRequest(Progress progress, ProgressRequestBody.UploadInterceptor interceptor);

    /** A new okhttp call for this request. */
    public Call getRawCall(Progress progress, ProgressRequestBody.UploadInterceptor interceptor) {
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest(progress, interceptor));
    }

    /** Sends the request; every step of callback runs on the main thread. */
    @SuppressWarnings("unchecked")
    public void execute(final Callback<T> callback) {
        final Handler delivery = OkGo.getInstance().getDelivery();
        final Progress progress = new Progress();
        progress.url = url;
        progress.tag = tag == null ? null : String.valueOf(tag);
        callback.onStart((Request<T, ? extends Request>) this);
        final Call call = getRawCall(progress, new ProgressRequestBody.UploadInterceptor() {
            @Override
            public void uploadProgress(final Progress p) {
                delivery.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.uploadProgress(p);
                    }
                });
            }
        });
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliver(delivery, callback, com.lzy.okgo.model.Response.<T>error(e, c, null));
            }

            @Override
            public void onResponse(Call c, okhttp3.Response response) {
                int code = response.code();
                if (code == 404 || code >= 500) {
                    response.close();
                    deliver(delivery, callback, com.lzy.okgo.model.Response.<T>error(
                            new IOException("HTTP " + code + " " + response.message()), c, response));
                    return;
                }
                try {
                    T body = callback.convertResponse(response);
                    deliver(delivery, callback, com.lzy.okgo.model.Response.success(body, c, response));
                } catch (Throwable t) {
                    deliver(delivery, callback, com.lzy.okgo.model.Response.<T>error(t, c, response));
                }
            }
        });
    }

    private void deliver(Handler delivery, final Callback<T> callback, final com.lzy.okgo.model.Response<T> result) {
        delivery.post(new Runnable() {
            @Override
            public void run() {
                if (result.isSuccessful()) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(result);
                }
                callback.onFinish();
            }
        });
    }
}
