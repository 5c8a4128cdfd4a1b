/*
 * Retrieves a LogCountBean with Repository.log_count, running the subscription on an IO thread and
 * posting the result to the listener on the main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.LogCountBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 log_count，结果为 LogCountBean
 */
public class FetchLogCountUsecase extends AbstractUsecase<LogCountBean> {

    /**
     * Passes repository and context to AbstractUsecase unchanged.
     */
    public FetchLogCountUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<LogCountBean> httpOnNextListener) {
        // Because of subscribeOn(Schedulers.io()), execute returns without waiting; the listener
        // sees the result later.
        return mRepository.log_count(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
