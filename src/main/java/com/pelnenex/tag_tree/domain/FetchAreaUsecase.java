/*
 * Loads an AreaBean through the repository's area_load, using the inherited taskType and data, and
 * passes it to the caller's listener.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.AreaBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 area_load，结果为 AreaBean
 */
public class FetchAreaUsecase extends AbstractUsecase<AreaBean> {

    public FetchAreaUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * The network work runs on the IO scheduler and the listener callbacks run on the Android main
     * thread. The Subscription allows the caller to cancel delivery.
     */
    @Override
    public Subscription execute(HttpOnNextListener<AreaBean> httpOnNextListener) {
        return mRepository.area_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
