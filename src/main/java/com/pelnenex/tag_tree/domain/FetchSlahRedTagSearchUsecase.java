/*
 * Queries through search_red_tag and delivers the RedTagSearchBean to the listener, with the
 * repository, taskType and data inherited from AbstractUsecase.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.RedTagSearchBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 收录标签（友链），根据条件查询
 */
public class FetchSlahRedTagSearchUsecase extends AbstractUsecase<RedTagSearchBean> {

    public FetchSlahRedTagSearchUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<RedTagSearchBean> httpOnNextListener) {
        // The query conditions are whatever the caller placed in data; the chain only schedules
        // the call on IO and the result on the main thread.
        return mRepository.search_red_tag(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
