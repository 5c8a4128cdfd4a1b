/*
 * Loads a CapBean through the repository's cap_load, using the inherited taskType and data, and
 * passes it to the caller's listener.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.CapBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 图主榜
 */
public class FetchCapUsecase extends AbstractUsecase<CapBean> {

    public FetchCapUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * subscribeOn puts the request on the IO scheduler and observeOn brings the result to the main
     * thread. The returned Subscription lets the caller unsubscribe.
     */
    @Override
    public Subscription execute(HttpOnNextListener<CapBean> httpOnNextListener) {
        return mRepository.cap_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
