/*
 * Loads a DarftDetailBean through the repository's darft_load, passing the taskType and data
 * inherited from AbstractUsecase, and sends it to the listener given to execute.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.DarftDetailBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 创作中心作品编辑页加载
 */
public class FetchDarftDetailUsecase extends AbstractUsecase<DarftDetailBean> {

    public FetchDarftDetailUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<DarftDetailBean> httpOnNextListener) {
        // taskType and data are passed as arguments at this moment, so reassigning them afterwards
        // does not change this request; callbacks arrive on the main thread.
        return mRepository.darft_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
