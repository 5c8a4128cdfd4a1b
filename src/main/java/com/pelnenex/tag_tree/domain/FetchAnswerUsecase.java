/*
 * Loads an AnswerLedgeBean through the repository's answer_load with the inherited taskType and
 * data, then hands it to the caller's listener via the base-class subscriber.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.AnswerLedgeBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 answer_load，结果为 AnswerLedgeBean
 */
public class FetchAnswerUsecase extends AbstractUsecase<AnswerLedgeBean> {

    public FetchAnswerUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * The work is done on the IO scheduler and the results are observed on the Android main
     * thread. Keep the returned Subscription to unsubscribe later.
     */
    @Override
    public Subscription execute(HttpOnNextListener<AnswerLedgeBean> httpOnNextListener) {
        return mRepository.answer_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
