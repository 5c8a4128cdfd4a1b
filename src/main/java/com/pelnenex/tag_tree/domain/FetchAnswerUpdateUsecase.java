/*
 * Sends the inherited taskType and data through the repository's answer_update and passes the
 * resulting AnswerUpdateBean to the caller's listener, using the shared subscriber from the base
 * class.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.AnswerUpdateBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 answer_update，结果为 AnswerUpdateBean
 */
public class FetchAnswerUpdateUsecase extends AbstractUsecase<AnswerUpdateBean> {

    public FetchAnswerUpdateUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * subscribeOn(io) keeps the request off the main thread and observeOn(mainThread) routes the
     * callbacks back to it. The returned Subscription lets the caller cancel.
     */
    @Override
    public Subscription execute(HttpOnNextListener<AnswerUpdateBean> httpOnNextListener) {
        return mRepository.answer_update(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
