/*
 * Sends the inherited taskType and data to the repository's apply and delivers the ApplyBean reply
 * to the caller's listener.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.ApplyBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 apply，结果为 ApplyBean
 */
public class FetchApplyUsecase extends AbstractUsecase<ApplyBean> {

    public FetchApplyUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * subscribeOn moves the request onto the IO scheduler and observeOn delivers the callbacks on
     * the main thread. The caller can unsubscribe through the returned Subscription.
     */
    @Override
    public Subscription execute(HttpOnNextListener<ApplyBean> httpOnNextListener) {
        return mRepository.apply(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
