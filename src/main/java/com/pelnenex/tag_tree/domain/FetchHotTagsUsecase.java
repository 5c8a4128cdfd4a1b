/*
 * Requests a HotTagsBean from Repository.hot_tag using the inherited taskType and data. The call
 * is made on the IO scheduler and the result is observed on the main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.HotTagsBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 hot_tag，结果为 HotTagsBean
 */
public class FetchHotTagsUsecase extends AbstractUsecase<HotTagsBean> {

    public FetchHotTagsUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<HotTagsBean> httpOnNextListener) {
        // Each call subscribes anew and returns its own Subscription, which the caller should
        // unsubscribe once the result is no longer wanted.
        return mRepository.hot_tag(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
