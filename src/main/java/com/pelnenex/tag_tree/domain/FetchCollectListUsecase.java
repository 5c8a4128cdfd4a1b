/*
 * Sends the repository's collect_load request with the inherited taskType and data, and delivers
 * the resulting CollectBean to the caller's listener through the subscriber from getSubsciber.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.CollectBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的订阅列表
 */
public class FetchCollectListUsecase extends AbstractUsecase<CollectBean> {

    public FetchCollectListUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<CollectBean> httpOnNextListener) {
        // taskType and data are read when execute runs, so fill them in first; the work happens on
        // io and the callbacks on the main thread.
        return mRepository.collect_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
