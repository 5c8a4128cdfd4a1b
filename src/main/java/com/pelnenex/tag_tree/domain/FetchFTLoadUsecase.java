/*
 * Passes the inherited taskType and data to the repository, subscribes on io and hands the reply
 * to the listener on the Android main thread through getSubsciber.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.FTBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 ft_load，结果为 FTBean
 */
public class FetchFTLoadUsecase extends AbstractUsecase<FTBean> {

    public FetchFTLoadUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<FTBean> httpOnNextListener) {
        // getSubsciber builds the subscriber from the listener and the constant false, the same
        // flag every usecase here passes.
        return mRepository.ft_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
