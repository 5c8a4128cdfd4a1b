/*
 * Sends the inherited taskType and data to the repository's check_free_tag and passes the
 * resulting CheckFreeTagBean to the caller's listener through the subscriber shared by the base
 * class.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.CheckFreeTagBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 原创榜-标签添加作品-免费标签
 */
public class FetchCheckFreeTagUsecase extends AbstractUsecase<CheckFreeTagBean> {

    public FetchCheckFreeTagUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * The network call happens on the IO scheduler and the callbacks arrive on the main thread, so
     * the listener may touch views. The returned Subscription allows unsubscribing.
     */
    @Override
    public Subscription execute(HttpOnNextListener<CheckFreeTagBean> httpOnNextListener) {
        return mRepository.check_free_tag(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
