/*
 * Calls Repository.like with the inherited taskType and data and passes the LikeBean result to the
 * listener on the Android main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.LikeBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 like，结果为 LikeBean
 */
public class FetchLikeUsecase extends AbstractUsecase<LikeBean> {

    public FetchLikeUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<LikeBean> httpOnNextListener) {
        // The request runs on the IO scheduler rather than the UI thread. The listener is reached
        // only through getSubsciber's subscriber.
        return mRepository.like(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
