/*
 * Runs the repository's total_station_load request with the inherited taskType and data on
 * RxJava's IO scheduler. It hands the TotalStationBean reply to the listener on the Android main
 * thread through the subscriber supplied by the base class.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.TotalStationBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 total_station_load，结果为 TotalStationBean
 */
public class FetchTotalStationActivityUsecase extends AbstractUsecase<TotalStationBean> {

    public FetchTotalStationActivityUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * subscribeOn puts the network work on an IO thread, and observeOn puts the listener callback
     * on the main thread. Changing either moves where the listener runs.
     */
    @Override
    public Subscription execute(HttpOnNextListener<TotalStationBean> httpOnNextListener) {
        return mRepository.total_station_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
