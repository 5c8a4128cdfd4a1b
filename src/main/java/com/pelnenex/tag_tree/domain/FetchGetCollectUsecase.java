/*
 * Requests get_collect through the repository using the inherited taskType and data, and delivers
 * the GetCollectBean it emits to the listener passed to execute.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.GetCollectBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 获取收藏信息
 */
public class FetchGetCollectUsecase extends AbstractUsecase<GetCollectBean> {

    public FetchGetCollectUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<GetCollectBean> httpOnNextListener) {
        // Unlike collect_load in FetchCollectListUsecase, this calls get_collect and yields
        // GetCollectBean; io does the work and the main thread the callbacks.
        return mRepository.get_collect(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
