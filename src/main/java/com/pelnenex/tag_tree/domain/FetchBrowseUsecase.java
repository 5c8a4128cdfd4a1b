/*
 * Loads a BrowseBean through the repository's browse_load with the inherited taskType and data,
 * and hands it to the caller's listener via the base-class subscriber.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.BrowseBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 browse_load，结果为 BrowseBean
 */
public class FetchBrowseUsecase extends AbstractUsecase<BrowseBean> {

    public FetchBrowseUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * The work runs on the IO scheduler and the callbacks are observed on the main thread. The
     * returned Subscription lets the caller stop delivery.
     */
    @Override
    public Subscription execute(HttpOnNextListener<BrowseBean> httpOnNextListener) {
        return mRepository.browse_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
