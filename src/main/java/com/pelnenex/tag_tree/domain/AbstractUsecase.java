/*
 * Base for use cases: a subclass implements execute, reads the request fields that a setParams
 * overload stored earlier, and gets its subscriber from getSubsciber, which hands the held context
 * to the subscriber only through a SoftReference.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.respository.ProgressSubscriber;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import java.lang.ref.SoftReference;

import rx.Subscription;

/**
 * 用例的基类，用于封装请求参数，和持有一个repository的引用
 */


public  abstract class AbstractUsecase<T> {
    Repository mRepository;
    Context ct;

    public AbstractUsecase(Repository repository, Context context) {
        mRepository = repository;
        this.ct = context;
    }

    /**
     * @param mHttpOnNextListener 直传 Activity 或者 Fragment
     * @param setShowProgress     是否要显示 ProgressDialog
     * @return 如果上层 要终止异步操作，  return。unsubscribe()
     */
    public final ProgressSubscriber<T> getSubsciber(HttpOnNextListener<T> mHttpOnNextListener, boolean setShowProgress) {
        // Each call builds a new subscriber and stores it in progressSubscriber, replacing any
        // earlier one.
        progressSubscriber = new ProgressSubscriber<>(new SoftReference<>(ct));
        progressSubscriber.setmSubscriberOnNextListener(mHttpOnNextListener);
        progressSubscriber.setShowPorgress(setShowProgress);
        progressSubscriber.initProgressDialog(true);
        return progressSubscriber;
    }

    public abstract Subscription execute(HttpOnNextListener<T> httpOnNextListener);

    String taskType;
    String version;
    String areaId;
    String data;
    ProgressSubscriber<T> progressSubscriber;

    /**
     * Each overload sets only the fields it takes, so values from an earlier call, such as a
     * version, remain until overwritten.
     */
    public final void setParams(String taskType, String data) {
        this.taskType = taskType;
        this.data = data;
    }

    public final void setParams(String taskType, String data, String version) {
        this.taskType = taskType;
        this.version = version;
        this.data = data;
    }

    public final void setParams(String data){
        this.data=data;

    }

}
