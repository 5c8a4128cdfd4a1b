/*
 * Requests a HomeCollectionBean from Repository.home_collect_load with the inherited taskType and
 * data, running the call off the main thread and returning the result on it.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.HomeCollectionBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 home_collect_load，结果为 HomeCollectionBean
 */
public class FetchHomeCollectUsecase extends AbstractUsecase<HomeCollectionBean> {

    public FetchHomeCollectUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<HomeCollectionBean> httpOnNextListener) {
        // Whatever taskType and data hold at the moment execute is called is what gets sent, so
        // configure them beforehand. The listener receives the result through the subscriber from
        // getSubsciber.
        return mRepository.home_collect_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
