/*
 * Loads a MyPostBean via Repository.my_post_load, scheduling the request on IO and the listener
 * callback on the Android main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.MyPostBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的帖子
 */
public class FetchMyPostUsecase extends AbstractUsecase<MyPostBean> {

    /**
     * Only delegates to the superclass constructor.
     */
    public FetchMyPostUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<MyPostBean> httpOnNextListener) {
        // Keep the returned Subscription so the request can be unsubscribed when its result is no
        // longer wanted.
        return mRepository.my_post_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
