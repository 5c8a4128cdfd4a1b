/*
 * Issues like_post with the inherited taskType and data and returns the GetPostLikeBean response
 * to the listener via the shared getSubsciber wrapper.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.GetPostLikeBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 like_post，结果为 GetPostLikeBean
 */
public class FetchPostLikeUsecase extends AbstractUsecase<GetPostLikeBean> {

    public FetchPostLikeUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * Calling execute twice starts two independent requests, each with its own Subscription;
     * repeated taps are not collapsed by this class.
     */
    @Override
    public Subscription execute(HttpOnNextListener<GetPostLikeBean> httpOnNextListener) {
        return mRepository.like_post(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
