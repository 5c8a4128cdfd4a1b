/*
 * Loads a NewestBean from Repository.newest_load, with the repository work subscribed on an IO
 * thread and the result observed on the main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.NewestBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 最新动态首页
 */
public class FetchNewestFragmentUsecase extends AbstractUsecase<NewestBean> {

    /**
     * Adds nothing beyond the superclass constructor.
     */
    public FetchNewestFragmentUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<NewestBean> httpOnNextListener) {
        // Unsubscribe the returned Subscription to stop the listener from being called.
        return mRepository.newest_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
