/*
 * Requests a detail list with post_active_load and hands the PostDetailBean result to the listener
 * given to execute.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.PostDetailBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 创作者论坛-点进最新活动详情list
 */
public class FetchPostActiveUsecase extends AbstractUsecase<PostDetailBean> {

    public FetchPostActiveUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * taskType and data are read when execute runs, so set them before calling; the request is
     * issued on the IO scheduler and answered on the main thread.
     */
    @Override
    public Subscription execute(HttpOnNextListener<PostDetailBean> httpOnNextListener) {
        return mRepository.post_active_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
