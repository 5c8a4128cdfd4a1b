/*
 * Loads a GetLikeBean through the repository's get_like_load, passing the inherited taskType and
 * data, and delivers it to the caller's HttpOnNextListener.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.GetLikeBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 获取支持作品榜
 */
public class FetchGetLikeUsecase extends AbstractUsecase<GetLikeBean> {

    public FetchGetLikeUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<GetLikeBean> httpOnNextListener) {
        // The request is subscribed on io and observed on the main thread, so the listener runs on
        // the UI thread; keep the returned Subscription to cancel delivery.
        return mRepository.get_like_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
