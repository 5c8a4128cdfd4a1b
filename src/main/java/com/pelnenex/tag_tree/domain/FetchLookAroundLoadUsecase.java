/*
 * Retrieves a LookAroundBean by calling Repository.look_around_load with the inherited taskType
 * and data, subscribing on the IO scheduler and observing on the Android main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.LookAroundBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 look_around_load，结果为 LookAroundBean
 */
public class FetchLookAroundLoadUsecase extends AbstractUsecase<LookAroundBean> {

    /**
     * Adds no fields; the superclass receives both arguments.
     */
    public FetchLookAroundLoadUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<LookAroundBean> httpOnNextListener) {
        // Unsubscribing the returned Subscription stops further delivery to the listener, for
        // example when the screen that started it is closed.
        return mRepository.look_around_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
