/*
 * Calls the repository's tag_tree_load1 with the inherited taskType and data, running the request
 * on RxJava's IO scheduler. The TagTreeBean reply is delivered to the listener on the Android main
 * thread through the base class's subscriber.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.TagTreeBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 获取当前标签树（平面数据）
 */
public class FetchTagTreeActivityUsecase extends AbstractUsecase<TagTreeBean> {

    public FetchTagTreeActivityUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<TagTreeBean> httpOnNextListener) {
        // Both arguments are read at call time. Calling execute twice starts two independent
        // requests, each with its own Subscription.
        return mRepository.tag_tree_load1(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
