// Stand-in for com.lzy.okserver.OkUpload (OkServer 2.x, not served here): keeps the upload tasks
// by tag and runs them on a small thread pool, higher priority first.
package com.lzy.okserver;

import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.upload.UploadTask;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class OkUpload {

    private static final OkUpload INSTANCE = new OkUpload();

    private final Map<String, UploadTask<?>> taskMap = new LinkedHashMap<>();
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 3, 60, TimeUnit.SECONDS,
            new PriorityBlockingQueue<Runnable>());

    private OkUpload() {
        executor.allowCoreThreadTimeOut(true);
    }

    public static OkUpload getInstance() {
        return INSTANCE;
    }

    /** The task under tag if one is still pending, otherwise a new one for request. */
    @SuppressWarnings("unchecked")
    public static <T> UploadTask<T> request(String tag, Request<T, ? extends Request> request) {
        synchronized (INSTANCE.taskMap) {
            UploadTask<T> task = (UploadTask<T>) INSTANCE.taskMap.get(tag);
            if (task == null) {
                task = new UploadTask<>(tag, request);
                INSTANCE.taskMap.put(tag, task);
            }
            return task;
        }
    }

    public UploadTask<?> getTask(String tag) {
        synchronized (taskMap) {
            return taskMap.get(tag);
        }
    }

    public ThreadPoolExecutor getExecutor() {
        return executor;
    }

    /** Drops a finished or removed task, so the tag can be used again. */
    public void removeTask(String tag) {
        synchronized (taskMap) {
            taskMap.remove(tag);
        }
    }
}
