/*
 * Fetches a RiBaoNoticeBean via Repository.ribao_notice, subscribing on an IO thread and
 * delivering the bean to the listener on the Android main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.RiBaoNoticeBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 频道通知
 */
public class FetchNoticeUsecase extends AbstractUsecase<RiBaoNoticeBean> {

    /**
     * Adds no state of its own.
     */
    public FetchNoticeUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<RiBaoNoticeBean> httpOnNextListener) {
        // taskType and data are read when this runs, so set them first.
        return mRepository.ribao_notice(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
