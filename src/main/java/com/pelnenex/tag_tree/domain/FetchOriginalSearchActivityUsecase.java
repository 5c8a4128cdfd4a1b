/*
 * Runs a single_tag_search_yc request through the repository and passes the OriginalSearchTagBean
 * result to the listener, with IO-thread work and main-thread delivery.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.OriginalSearchTagBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 原创榜-获取标签评论热榜
 */
public class FetchOriginalSearchActivityUsecase extends AbstractUsecase<OriginalSearchTagBean> {

    /**
     * Forwards its arguments to AbstractUsecase.
     */
    public FetchOriginalSearchActivityUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<OriginalSearchTagBean> httpOnNextListener) {
        // The search inputs travel in taskType and data, which must be set before execute; the
        // returned Subscription cancels delivery.
        return mRepository.single_tag_search_yc(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
