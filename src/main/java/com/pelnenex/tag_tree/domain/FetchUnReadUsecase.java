/*
 * Queries the repository's unread_load call with the inherited taskType and data, doing the work
 * on the IO scheduler. The UnReadMsgBean result is delivered to the listener on the Android main
 * thread through the base class's subscriber.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.UnReadMsgBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 未读消息
 */
public class FetchUnReadUsecase extends AbstractUsecase<UnReadMsgBean> {

    public FetchUnReadUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<UnReadMsgBean> httpOnNextListener) {
        // taskType and data are read now, not when the request completes. Unsubscribe the returned
        // Subscription to drop the result.
        return mRepository.unread_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
