/*
 * Fetches a MoreSearchDetailBean through Repository.more_tag_detail, using the same
 * IO-then-main-thread scheduling as the other use cases in this package.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.MoreSearchDetailBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 收录标签（友链），更多符合，找全部标签
 */
public class FetchMoreSearhDetailUsecase extends AbstractUsecase<MoreSearchDetailBean> {

    /**
     * Delegates both arguments to the superclass constructor.
     */
    public FetchMoreSearhDetailUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<MoreSearchDetailBean> httpOnNextListener) {
        // Unsubscribe the returned Subscription to stop the listener from receiving this result;
        // taskType and data must already be set.
        return mRepository.more_tag_detail(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
