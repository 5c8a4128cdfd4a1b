/*
 * Fetches a RiBaoNewlyBean through Repository.ribao_newly, with the request running on an IO
 * thread and the listener notified on the main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.RiBaoNewlyBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 最新加入作品
 */
public class FetchNewlyUsecase extends AbstractUsecase<RiBaoNewlyBean> {

    /**
     * Only forwards to AbstractUsecase.
     */
    public FetchNewlyUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<RiBaoNewlyBean> httpOnNextListener) {
        // The returned Subscription is the handle for cancelling delivery of this result.
        return mRepository.ribao_newly(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
