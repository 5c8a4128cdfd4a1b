/*
 * Requests a BookShareBean from the repository's share_book with the inherited taskType and data,
 * then passes it to the caller's listener.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.BookShareBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 书籍链接分享
 */
public class FetchBookShareUsecase extends AbstractUsecase<BookShareBean> {

    public FetchBookShareUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * The call runs on the IO scheduler and the listener is called on the Android main thread. The
     * caller can unsubscribe through the returned Subscription.
     */
    @Override
    public Subscription execute(HttpOnNextListener<BookShareBean> httpOnNextListener) {
        return mRepository.share_book(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
