/*
 * Fetches a HomeNoticeBean from Repository.home_notice_load using the inherited taskType and data,
 * with the request made off the main thread and the listener called on it.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.HomeNoticeBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 公告列表
 */
public class FetchHomeNoticeUsecase extends AbstractUsecase<HomeNoticeBean> {

    public FetchHomeNoticeUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<HomeNoticeBean> httpOnNextListener) {
        // Calling execute again subscribes afresh and returns a new Subscription. Earlier ones
        // stay active until the caller unsubscribes them.
        return mRepository.home_notice_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
