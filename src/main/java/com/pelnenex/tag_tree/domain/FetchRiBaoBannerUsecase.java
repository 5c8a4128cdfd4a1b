/*
 * Fetches banner data through ribao_banner and delivers a RiBaoBannerBean to the listener passed
 * to execute, with taskType and data taken from AbstractUsecase.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.RiBaoBannerBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 频道轮播图
 */
public class FetchRiBaoBannerUsecase extends AbstractUsecase<RiBaoBannerBean> {

    public FetchRiBaoBannerUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * No caching happens here: every execute call goes to the repository again with the current
     * taskType and data, and results arrive on the main thread.
     */
    @Override
    public Subscription execute(HttpOnNextListener<RiBaoBannerBean> httpOnNextListener) {
        return mRepository.ribao_banner(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
