/*
 * Loads data via ribao_news with the inherited taskType and data, returning a RiBaoNewsBean to the
 * listener.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.RiBaoNewsBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 最新上榜作品
 */
public class FetchRiBaoNewsUsecase extends AbstractUsecase<RiBaoNewsBean> {

    public FetchRiBaoNewsUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<RiBaoNewsBean> httpOnNextListener) {
        // The same io and mainThread pairing as the sibling use cases keeps the repository call
        // off the UI thread while the listener runs on it.
        return mRepository.ribao_news(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
