/*
 * Loads a HomePostBean from Repository.home_post_load for the inherited taskType and data. The
 * request runs on an IO thread and results are delivered on the main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.HomePostBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 home_post_load，结果为 HomePostBean
 */
public class FetchHomePostUsecase extends AbstractUsecase<HomePostBean> {

    public FetchHomePostUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<HomePostBean> httpOnNextListener) {
        // taskType and data are passed as they stand when execute runs, so set them first. Keep
        // the returned Subscription to cancel delivery later.
        return mRepository.home_post_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
