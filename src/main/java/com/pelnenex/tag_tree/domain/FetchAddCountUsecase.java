/*
 * Requests an AddCountBean from the repository's add_count_yc with the inherited taskType and
 * data, and delivers the result to the caller's listener.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.AddCountBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 原创榜-新的统计
 */
public class FetchAddCountUsecase extends AbstractUsecase<AddCountBean> {

    public FetchAddCountUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * The work runs on the IO scheduler and the listener callbacks run on the Android main thread.
     * Keep the Subscription if delivery must be cancelled later.
     */
    @Override
    public Subscription execute(HttpOnNextListener<AddCountBean> httpOnNextListener) {
        return mRepository.add_count_yc(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
