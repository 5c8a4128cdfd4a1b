/*
 * Sends the repository's update_advertising request, built from the inherited taskType and data,
 * on RxJava's IO scheduler. The UpdateAdvertisingBean reply is delivered to the listener on the
 * Android main thread through the base subscriber.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.UpdateAdvertisingBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 更新发现切换分区广告栏
 */
public class FetchUpdateAdavertisingUsecase extends AbstractUsecase<UpdateAdvertisingBean> {

    public FetchUpdateAdavertisingUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<UpdateAdvertisingBean> httpOnNextListener) {
        // Each execute starts its own request. The caller owns the returned Subscription and can
        // unsubscribe it so the listener is no longer called.
        return mRepository.update_advertising(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
