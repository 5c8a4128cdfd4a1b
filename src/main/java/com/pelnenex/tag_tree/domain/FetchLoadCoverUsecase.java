/*
 * Loads a CoverBean via Repository.load_cover; the request runs on the RxJava IO scheduler and the
 * listener receives the bean on the Android main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.CoverBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 封面库
 */
public class FetchLoadCoverUsecase extends AbstractUsecase<CoverBean> {

    /**
     * Hands repository and context to the superclass and adds nothing else.
     */
    public FetchLoadCoverUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<CoverBean> httpOnNextListener) {
        // Keep the returned Subscription and unsubscribe it to stop further callbacks to the
        // listener.
        return mRepository.load_cover(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
