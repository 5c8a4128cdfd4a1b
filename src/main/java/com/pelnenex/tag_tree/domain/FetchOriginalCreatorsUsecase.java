/*
 * Loads an OriginalCreatorsBean from Repository.creators_load_yc, subscribing on IO and handing
 * the bean to the listener on the Android main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.OriginalCreatorsBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 原创榜-我的创作者
 */
public class FetchOriginalCreatorsUsecase extends AbstractUsecase<OriginalCreatorsBean> {

    /**
     * Passes repository and context to the superclass.
     */
    public FetchOriginalCreatorsUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<OriginalCreatorsBean> httpOnNextListener) {
        // Unsubscribe the returned Subscription to cancel delivery if the result is no longer
        // needed.
        return mRepository.creators_load_yc(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
