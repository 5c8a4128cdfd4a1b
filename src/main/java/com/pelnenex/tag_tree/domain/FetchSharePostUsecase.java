/*
 * Requests share parameters via share_post and delivers a ShareParamsBody to the listener passed
 * to execute.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.ShareParamsBody;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 share_post，结果为 ShareParamsBody
 */
public class FetchSharePostUsecase extends AbstractUsecase<ShareParamsBody> {

    public FetchSharePostUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<ShareParamsBody> httpOnNextListener) {
        // Uses the same ShareParamsBody type as the share use case but a different repository
        // call, so choose the class by the repository method needed.
        return mRepository.share_post(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
