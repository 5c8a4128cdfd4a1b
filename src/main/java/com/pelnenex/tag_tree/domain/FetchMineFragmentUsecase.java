/*
 * Requests a MineBean from Repository.mine_load and routes it to the listener, with the work
 * scheduled on IO and callbacks on the Android main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.MineBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的首页
 */
public class FetchMineFragmentUsecase extends AbstractUsecase<MineBean> {

    /**
     * Only calls the superclass constructor.
     */
    public FetchMineFragmentUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<MineBean> httpOnNextListener) {
        // The order matters: observeOn after the source puts listener callbacks on the main
        // thread, where views may be touched.
        return mRepository.mine_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
