/*
 * Submits an update_collect request built from the inherited taskType and data, and returns its
 * WrapBean reply to the caller's HttpOnNextListener on the Android main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.WrapBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择作品之后
 */
public class FetchCompileCollectionUpdateUsecase extends AbstractUsecase<WrapBean> {

    public FetchCompileCollectionUpdateUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<WrapBean> httpOnNextListener) {
        // Each execute makes a new subscription; keep the returned Subscription to cancel
        // delivery, for example when the screen goes away.
        return mRepository.update_collect(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
