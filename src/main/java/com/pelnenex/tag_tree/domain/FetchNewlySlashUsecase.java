/*
 * Fetches a NewlySlashTagBean through Repository.ribao_slash, subscribing on Schedulers.io() and
 * delivering to the listener on the Android main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.NewlySlashTagBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 标签频道小说
 */
public class FetchNewlySlashUsecase extends AbstractUsecase<NewlySlashTagBean> {

    /**
     * Passes its arguments to the superclass; no state here.
     */
    public FetchNewlySlashUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<NewlySlashTagBean> httpOnNextListener) {
        // Returns immediately; the listener receives the bean asynchronously, on the main thread
        // because of observeOn.
        return mRepository.ribao_slash(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
