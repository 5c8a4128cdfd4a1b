/*
 * Asks Repository.home_interest_load for a HomeInterestBean using the inherited taskType and data.
 * The work happens on an IO thread and the result is delivered on the main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.HomeInterestBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 home_interest_load，结果为 HomeInterestBean
 */
public class FetchHomeInterestUsecase extends AbstractUsecase<HomeInterestBean> {

    public FetchHomeInterestUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<HomeInterestBean> httpOnNextListener) {
        // subscribeOn picks where the repository call starts and observeOn picks where the
        // listener runs. Changing the observeOn scheduler would move callbacks off the UI thread.
        return mRepository.home_interest_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
