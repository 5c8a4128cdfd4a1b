/*
 * Loads an AdvertisingBean through the repository's board_news, using the inherited taskType and
 * data, and delivers it to the caller's listener.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.AdvertisingBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 发现切换分区广告栏
 */
public class FetchBoardUsecase extends AbstractUsecase<AdvertisingBean> {

    public FetchBoardUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * The work runs on the IO scheduler and the listener receives results on the Android main
     * thread. Unsubscribe through the returned Subscription to stop delivery.
     */
    @Override
    public Subscription execute(HttpOnNextListener<AdvertisingBean> httpOnNextListener) {
        return mRepository.board_news(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
