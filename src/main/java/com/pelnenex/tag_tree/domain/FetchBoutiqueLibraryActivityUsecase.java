/*
 * Loads a BoutiqueLibraryBean through the repository's boutique_load with the inherited taskType
 * and data, and passes it to the caller's listener via the base-class subscriber.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.BoutiqueLibraryBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 精品小说库
 */
public class FetchBoutiqueLibraryActivityUsecase extends AbstractUsecase<BoutiqueLibraryBean> {

    public FetchBoutiqueLibraryActivityUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * subscribeOn(io) keeps the network work off the UI thread and observeOn(mainThread) delivers
     * the callbacks there. The returned Subscription lets the caller cancel.
     */
    @Override
    public Subscription execute(HttpOnNextListener<BoutiqueLibraryBean> httpOnNextListener) {
        return mRepository.boutique_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
