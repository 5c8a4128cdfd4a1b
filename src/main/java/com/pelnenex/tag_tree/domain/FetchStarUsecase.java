/*
 * Sends the repository's star request built from the inherited taskType and data on RxJava's IO
 * scheduler. The StarBean reply is delivered to the listener on the Android main thread through
 * the base class's subscriber.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.StarBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 支持作品
 */
public class FetchStarUsecase extends AbstractUsecase<StarBean> {

    public FetchStarUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<StarBean> httpOnNextListener) {
        // Unsubscribing the returned Subscription stops the listener from receiving this request's
        // result.
        return mRepository.star(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
