/*
 * Calls the repository's follow with the inherited taskType and data, and routes the FollowBean
 * result to an HttpOnNextListener through getSubsciber.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 关注作品
 */
public class FetchFollowUsecase extends AbstractUsecase<FollowBean> {

    public FetchFollowUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<FollowBean> httpOnNextListener) {
        // taskType and data are read when execute runs, so set them first; the request runs on io
        // and the listener is called on the main thread.
        return mRepository.follow(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
