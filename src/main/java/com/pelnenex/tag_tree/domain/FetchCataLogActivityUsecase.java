/*
 * Requests a CataLogBean from the repository's works_catalog_load with the inherited taskType and
 * data, and delivers it to the caller's listener via the base-class subscriber.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.CataLogBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 作品目录
 */
public class FetchCataLogActivityUsecase extends AbstractUsecase<CataLogBean> {

    public FetchCataLogActivityUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * The request runs on the IO scheduler and the listener is invoked on the Android main thread.
     * The caller can cancel delivery through the returned Subscription.
     */
    @Override
    public Subscription execute(HttpOnNextListener<CataLogBean> httpOnNextListener) {
        return mRepository.works_catalog_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
