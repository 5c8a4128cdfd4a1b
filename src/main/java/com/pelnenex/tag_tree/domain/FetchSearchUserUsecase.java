/*
 * Runs user_search with the inherited taskType and data and hands the SearchUserBean result to the
 * listener.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.SearchUserBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 user_search，结果为 SearchUserBean
 */
public class FetchSearchUserUsecase extends AbstractUsecase<SearchUserBean> {

    public FetchSearchUserUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<SearchUserBean> httpOnNextListener) {
        // Overlapping calls are not cancelled here, so results can arrive out of order;
        // unsubscribe an earlier Subscription to ignore its result.
        return mRepository.user_search(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
