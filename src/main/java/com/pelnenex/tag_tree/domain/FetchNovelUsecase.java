/*
 * Fetches a BoutiqueNovelBean via Repository.ribao_novel, running the subscription on
 * Schedulers.io() and observing on the main thread for the listener.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.BoutiqueNovelBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 发行精品小说
 */
public class FetchNovelUsecase extends AbstractUsecase<BoutiqueNovelBean> {

    /**
     * Delegates construction to AbstractUsecase.
     */
    public FetchNovelUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<BoutiqueNovelBean> httpOnNextListener) {
        // Because of observeOn, the listener's callbacks run on the main thread and may touch
        // views directly; execute itself returns at once.
        return mRepository.ribao_novel(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
