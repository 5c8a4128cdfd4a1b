/*
 * Requests a HomePageBean via Repository.home_load with the inherited taskType and data and
 * returns it to the listener on the Android main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.HomePageBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 获取所有楼层
 */
public class FetchHomePageUsecase extends AbstractUsecase<HomePageBean> {

    public FetchHomePageUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<HomePageBean> httpOnNextListener) {
        // The IO scheduler keeps the request from blocking the UI thread. observeOn then switches
        // back so that the listener can update views directly.
        return mRepository.home_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
