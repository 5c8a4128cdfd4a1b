/*
 * Loads a HomeBookCreateBean via Repository.book_home_create using the inherited taskType and
 * data. The request runs on the IO scheduler and the result is delivered on the main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.HomeBookCreateBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 首页书架
 */
public class FetchHomeBookCreateUsecase extends AbstractUsecase<HomeBookCreateBean> {

    public FetchHomeBookCreateUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<HomeBookCreateBean> httpOnNextListener) {
        // Each execute call subscribes again and returns its own Subscription. Earlier
        // subscriptions stay active until they are unsubscribed.
        return mRepository.book_home_create(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
