/*
 * Sends a home_notice_update request through the repository and passes the Bean reply to the
 * listener, with the work on IO and the callback on the main thread.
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
 * 公告立即阅读
 */
public class FetchNoticeUpdateUsecase extends AbstractUsecase<Bean> {

    /**
     * Forwards both arguments to AbstractUsecase.
     */
    public FetchNoticeUpdateUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<Bean> httpOnNextListener) {
        // Returns before the reply arrives; keep the Subscription to cancel it.
        return mRepository.home_notice_update(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
