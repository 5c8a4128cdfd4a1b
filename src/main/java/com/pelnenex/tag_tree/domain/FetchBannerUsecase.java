/*
 * Fetches a BannerBean from the repository's banner with the inherited taskType and data and hands
 * it to the caller's listener.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 首页顶部广告栏
 */
public class FetchBannerUsecase extends AbstractUsecase<BannerBean> {

    public FetchBannerUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * The request runs on the IO scheduler and its result is observed on the main thread. The
     * returned Subscription is the handle for unsubscribing.
     */
    @Override
    public Subscription execute(HttpOnNextListener<BannerBean> httpOnNextListener) {
        return mRepository.banner(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
