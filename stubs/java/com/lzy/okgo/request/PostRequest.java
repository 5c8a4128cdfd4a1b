// Stand-in for com.lzy.okgo.request.PostRequest (OkGo 3.x, not served here): a POST with its
// parameters in the body.
package com.lzy.okgo.request;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.BodyRequest;
import com.lzy.okgo.request.base.ProgressRequestBody;

public class PostRequest<T> extends BodyRequest<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    public okhttp3.Request generateRequest(Progress progress, ProgressRequestBody.UploadInterceptor interceptor) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                .url(url)
                .post(wrapRequestBody(generateRequestBody(), progress, interceptor));
        if (tag != null) {
            builder.tag(tag);
        }
        return builder.build();
    }
}
