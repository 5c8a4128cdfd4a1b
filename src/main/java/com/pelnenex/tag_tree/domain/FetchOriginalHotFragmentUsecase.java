/*
 * Loads an OriginalHotBean from Repository.hot_load_yc; the subscription runs on an IO thread and
 * the listener is called back on the main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.OriginalHotBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 原创榜-热文
 */
public class FetchOriginalHotFragmentUsecase extends AbstractUsecase<OriginalHotBean> {

    /**
     * Adds nothing to AbstractUsecase's constructor.
     */
    public FetchOriginalHotFragmentUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<OriginalHotBean> httpOnNextListener) {
        // Non-blocking: execute returns right away, and the bean reaches the listener later via
        // getSubsciber.
        return mRepository.hot_load_yc(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
