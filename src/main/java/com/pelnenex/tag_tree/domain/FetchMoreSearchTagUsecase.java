/*
 * Fetches a MoreTagSearchBean through Repository.more_tag_search, subscribing on an IO thread and
 * delivering to the listener on the main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.MoreTagSearchBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 收录标签（友链），更多符合，找具体标签
 */
public class FetchMoreSearchTagUsecase extends AbstractUsecase<MoreTagSearchBean> {

    /**
     * Forwards repository and context to AbstractUsecase; no extra state.
     */
    public FetchMoreSearchTagUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<MoreTagSearchBean> httpOnNextListener) {
        // Returns immediately with a Subscription; the search result reaches the listener
        // asynchronously through the subscriber from getSubsciber.
        return mRepository.more_tag_search(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
