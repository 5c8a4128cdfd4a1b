/*
 * Sends the inherited taskType and data through the repository's book_edit and delivers the
 * resulting Bean to the caller's listener.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 创建分组
 */
public class FetchBookEditUsecase extends AbstractUsecase<Bean> {

    public FetchBookEditUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * subscribeOn(io) runs the request in the background and observeOn(mainThread) brings the
     * callbacks to the UI thread. The returned Subscription allows unsubscribing.
     */
    @Override
    public Subscription execute(HttpOnNextListener<Bean> httpOnNextListener) {
        return mRepository.book_edit(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
