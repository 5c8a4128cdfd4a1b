/*
 * Requests a NewestCommentBean through Repository.comment_load_yc, with the subscription on IO and
 * the listener callback on the Android main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.NewestCommentBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 原创榜-切换最新评论和高价评论
 */
public class FetchNewestCommentUsecase extends AbstractUsecase<NewestCommentBean> {

    /**
     * Forwards its arguments to AbstractUsecase.
     */
    public FetchNewestCommentUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<NewestCommentBean> httpOnNextListener) {
        // Which records come back depends on the taskType and data passed here, so set them before
        // each call.
        return mRepository.comment_load_yc(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
