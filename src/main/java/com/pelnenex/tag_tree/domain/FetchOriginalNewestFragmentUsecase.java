/*
 * Loads an OriginalNewestBean from Repository.newest_load_yc, running the request on IO and
 * delivering it to the listener on the main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.OriginalNewestBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 原创榜-最新动态
 */
public class FetchOriginalNewestFragmentUsecase extends AbstractUsecase<OriginalNewestBean> {

    /**
     * Forwards both arguments to the superclass.
     */
    public FetchOriginalNewestFragmentUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<OriginalNewestBean> httpOnNextListener) {
        // The inputs are the inherited taskType and data, read when execute is called, so set them
        // beforehand.
        return mRepository.newest_load_yc(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
