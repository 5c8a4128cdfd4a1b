/*
 * Calls Repository.info_load with the inherited taskType and data and passes the InfoBean reply to
 * the listener on the Android main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.InfoBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 基础信息loading
 */
public class FetchInfoUsecase extends AbstractUsecase<InfoBean> {

    public FetchInfoUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<InfoBean> httpOnNextListener) {
        // observeOn(AndroidSchedulers.mainThread()) lets the listener update views. Without it,
        // results would arrive on an IO thread.
        return mRepository.info_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
