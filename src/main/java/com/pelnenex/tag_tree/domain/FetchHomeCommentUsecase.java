/*
 * Fetches a HomeCommentBean through Repository.home_comment_load, sending the inherited taskType
 * and data from the IO scheduler and reporting back on the Android main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.HomeCommentBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 home_comment_load，结果为 HomeCommentBean
 */
public class FetchHomeCommentUsecase extends AbstractUsecase<HomeCommentBean> {

    public FetchHomeCommentUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<HomeCommentBean> httpOnNextListener) {
        // Keep the returned Subscription and unsubscribe it when the caller goes away. Otherwise
        // the listener may still be invoked after its screen is gone.
        return mRepository.home_comment_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
