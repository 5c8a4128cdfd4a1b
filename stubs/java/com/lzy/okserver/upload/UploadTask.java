// Stand-in for com.lzy.okserver.upload.UploadTask (OkServer 2.x, not served here): one upload,
// sent with okhttp on OkUpload's pool; its listeners hear start, progress, error and the converted
// result on the main thread.
package com.lzy.okserver.upload;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.ProgressRequestBody;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkUpload;
import com.lzy.okserver.ProgressListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UploadTask<T> implements Runnable, Comparable<UploadTask<?>> {

    public final Progress progress;
    private final Request<T, ? extends Request> request;
    private final Map<Object, ProgressListener<T>> listeners = new LinkedHashMap<>();
    private final Handler delivery = OkGo.getInstance().getDelivery();

    public UploadTask(String tag, Request<T, ? extends Request> request) {
        this.request = request;
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.status = Progress.NONE;
    }

    public UploadTask<T> priority(int priority) {
        progress.priority = priority;
        return this;
    }

    /** Records the task (kept by OkUpload under its tag until it ends). */
    public UploadTask<T> save() {
        // Does nothing in this stub; in OkServer save() also writes the task's Progress to its
        // upload database, so the task can be restored later.
        return this;
    }

    public UploadTask<T> register(ProgressListener<T> listener) {
        Object key = listener instanceof UploadListener ? ((UploadListener<T>) listener).tag : listener;
        synchronized (listeners) {
            listeners.put(key, listener);
        }
        return this;
    }

    public void start() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            return;
        }
        progress.status = Progress.WAITING;
        progress.currentSize = 0;
        progress.fraction = 0;
        progress.exception = null;
        post(new Step<T>() {
            @Override
            public void run(ProgressListener<T> l) {
                l.onStart(progress);
            }
        });
        OkUpload.getInstance().getExecutor().execute(this);
    }

    @Override
    public void run() {
        progress.status = Progress.LOADING;
        okhttp3.Response response = null;
        try {
            response = request.getRawCall(progress, new ProgressRequestBody.UploadInterceptor() {
                @Override
                public void uploadProgress(Progress p) {
                    post(new Step<T>() {
                        @Override
                        public void run(ProgressListener<T> l) {
                            l.onProgress(progress);
                        }
                    });
                }
            }).execute();
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + response.message());
            }
            final T result = request.getConverter().convertResponse(response);
            progress.status = Progress.FINISH;
            progress.fraction = 1f;
            OkUpload.getInstance().removeTask(progress.tag);
            post(new Step<T>() {
                @Override
                public void run(ProgressListener<T> l) {
                    l.onFinish(result, progress);
                }
            });
        } catch (Throwable t) {
            if (response != null) {
                response.close();
            }
            progress.status = Progress.ERROR;
            progress.exception = t;
            post(new Step<T>() {
                @Override
                public void run(ProgressListener<T> l) {
                    l.onError(progress);
                }
            });
        }
    }

    /** Takes the task out of OkUpload and tells the listeners. */
    public void remove() {
        OkUpload.getInstance().removeTask(progress.tag);
        OkUpload.getInstance().getExecutor().remove(this);
        post(new Step<T>() {
            @Override
            public void run(ProgressListener<T> l) {
                l.onRemove(progress);
            }
        });
    }

    @Override
    public int compareTo(UploadTask<?> other) {
        return Integer.compare(other.progress.priority, progress.priority);
    }

    private interface Step<T> {
        void run(ProgressListener<T> listener);
    }

    private void post(final Step<T> step) {
        delivery.post(new Runnable() {
            @Override
            public void run() {
                List<ProgressListener<T>> copy;
                synchronized (listeners) {
                    copy = new ArrayList<>(listeners.values());
                }
                for (ProgressListener<T> l : copy) {
                    step.run(l);
                }
            }
        });
    }
}
