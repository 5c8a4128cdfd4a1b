/*
 * Loads a HomeMessageBean through Repository.home_msg_load with the inherited taskType and data,
 * requesting on the IO scheduler and answering on the main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.HomeMessageBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 home_msg_load，结果为 HomeMessageBean
 */
public class FetchHomeMessageUsecase extends AbstractUsecase<HomeMessageBean> {

    public FetchHomeMessageUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<HomeMessageBean> httpOnNextListener) {
        // The listener is reached only through the subscriber that getSubsciber builds.
        // Unsubscribing the returned Subscription stops any later delivery to it.
        return mRepository.home_msg_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
