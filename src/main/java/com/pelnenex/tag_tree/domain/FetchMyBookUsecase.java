/*
 * Loads a MyBookBean through Repository.lib_book_load, subscribing on an IO thread and observing
 * on the main thread so the listener can update the UI directly.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.MyBookBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 创作者论坛-我的小说库
 */
public class FetchMyBookUsecase extends AbstractUsecase<MyBookBean> {

    /**
     * Only forwards to the superclass constructor.
     */
    public FetchMyBookUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<MyBookBean> httpOnNextListener) {
        // The returned Subscription lets the caller cancel delivery.
        return mRepository.lib_book_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
