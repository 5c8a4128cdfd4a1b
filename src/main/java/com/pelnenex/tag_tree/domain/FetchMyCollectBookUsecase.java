/*
 * Retrieves a MyCollectBookBean from Repository.load_collect_book, running the subscription on IO
 * and delivering to the listener on the main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.MyCollectBookBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的收藏
 */
public class FetchMyCollectBookUsecase extends AbstractUsecase<MyCollectBookBean> {

    /**
     * Passes repository and context through to AbstractUsecase.
     */
    public FetchMyCollectBookUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<MyCollectBookBean> httpOnNextListener) {
        // Without the observeOn step, callbacks would arrive on whatever thread the repository
        // emits from, not the main thread.
        return mRepository.load_collect_book(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
