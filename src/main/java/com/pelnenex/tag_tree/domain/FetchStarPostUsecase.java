/*
 * Runs the repository's lib_post_load request with the inherited taskType and data on the IO
 * scheduler. The StartPostBean result goes to the listener on the Android main thread through the
 * subscriber the base class builds.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.StartPostBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 创作者论坛-我的论坛
 */
public class FetchStarPostUsecase extends AbstractUsecase<StartPostBean> {

    public FetchStarPostUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<StartPostBean> httpOnNextListener) {
        // Reads taskType and data when execute is called, so set them before calling. Each call
        // yields a fresh Subscription.
        return mRepository.lib_post_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
