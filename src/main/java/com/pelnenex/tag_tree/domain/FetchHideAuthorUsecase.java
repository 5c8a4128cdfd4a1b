/*
 * Runs Repository.hide_author for the inherited taskType and data and hands the returned Bean to
 * the caller's listener on the Android main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 屏蔽帖子
 */
public class FetchHideAuthorUsecase extends AbstractUsecase<Bean> {

    public FetchHideAuthorUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<Bean> httpOnNextListener) {
        // The listener is not subscribed directly; getSubsciber builds the subscriber from it.
        // Call execute only after taskType and data have their values.
        return mRepository.hide_author(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
