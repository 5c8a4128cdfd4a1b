/*
 * Loads through the repository's works_detail_load call with the inherited taskType and data on
 * RxJava's IO scheduler. The WorkDetailBean reply is delivered to the listener on the Android main
 * thread through the base subscriber.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.WorkDetailBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 作品介绍页
 */
public class FetchWorksDetailActivityUsecase extends AbstractUsecase<WorkDetailBean> {

    public FetchWorksDetailActivityUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<WorkDetailBean> httpOnNextListener) {
        // Work runs on an IO thread and the result arrives on the main thread. Unsubscribing the
        // returned Subscription stops that delivery.
        return mRepository.works_detail_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
