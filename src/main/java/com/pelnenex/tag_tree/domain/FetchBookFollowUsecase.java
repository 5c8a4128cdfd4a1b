/*
 * Loads a BookFollowBean through the repository's book_follow_load, using the inherited taskType
 * and data, and hands it to the caller's listener through the base-class subscriber.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.BookFollowBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 book_follow_load，结果为 BookFollowBean
 */
public class FetchBookFollowUsecase extends AbstractUsecase<BookFollowBean> {

    public FetchBookFollowUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * The request runs on the IO scheduler and the listener receives its result on the Android
     * main thread. The caller can stop delivery with the returned Subscription.
     */
    @Override
    public Subscription execute(HttpOnNextListener<BookFollowBean> httpOnNextListener) {
        return mRepository.book_follow_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
