/*
 * Sends the inherited taskType and data through the repository's edit_phone_set and reports the
 * resulting Bean to the caller's listener.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 edit_phone_set，结果为 Bean
 */
public class FetchBindPhoneUsecase extends AbstractUsecase<Bean> {

    public FetchBindPhoneUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * subscribeOn(io) keeps the call off the UI thread and observeOn(mainThread) lets the listener
     * touch views. The returned Subscription lets the caller cancel.
     */
    @Override
    public Subscription execute(HttpOnNextListener<Bean> httpOnNextListener) {
        return mRepository.edit_phone_set(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
