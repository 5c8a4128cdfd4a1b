/*
 * Requests a NewestCapBean from Repository.cap_load_yc and delivers it to the listener on the main
 * thread after the subscription runs on an IO thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.NewestCapBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 原创榜-图住榜
 */
public class FetchNewestCapUsecase extends AbstractUsecase<NewestCapBean> {

    /**
     * Passes repository and context up unchanged.
     */
    public FetchNewestCapUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<NewestCapBean> httpOnNextListener) {
        // Non-blocking: execute returns right after subscribing, and the bean arrives later
        // through the listener.
        return mRepository.cap_load_yc(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
