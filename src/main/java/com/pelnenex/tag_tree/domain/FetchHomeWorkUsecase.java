/*
 * Retrieves a HomeWorksBean through Repository.home_work_load with the inherited taskType and data
 * and passes it to the listener after switching to the main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.HomeWorksBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 home_work_load，结果为 HomeWorksBean
 */
public class FetchHomeWorkUsecase extends AbstractUsecase<HomeWorksBean> {

    public FetchHomeWorkUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<HomeWorksBean> httpOnNextListener) {
        // The listener is wrapped by getSubsciber rather than subscribed directly. Unsubscribing
        // the returned Subscription stops callbacks, for example when the caller is destroyed.
        return mRepository.home_work_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
