/*
 * Sends the repository's load_tr_bg request using the inherited taskType and data, working on the
 * IO scheduler. The TongRenBgBean result comes back to the listener on the Android main thread
 * through the base subscriber.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.TongRenBgBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 邀请码背景下载
 */
public class FetchTongRenBgUsecase extends AbstractUsecase<TongRenBgBean> {

    public FetchTongRenBgUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<TongRenBgBean> httpOnNextListener) {
        // The returned Subscription is the only handle for stopping delivery of this request's
        // result to the listener.
        return mRepository.load_tr_bg(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
