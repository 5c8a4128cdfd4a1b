/*
 * Calls get_evaluate_load on the repository with the inherited taskType and data, and passes the
 * GetEvaluateBean result to the listener given to execute.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.GetEvaluateBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 获取支持评论榜
 */
public class FetchGetEvaluateUsecase extends AbstractUsecase<GetEvaluateBean> {

    public FetchGetEvaluateUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<GetEvaluateBean> httpOnNextListener) {
        // The work is scheduled on io and observed on the main thread; any request parameters must
        // travel in taskType or data, the only inputs passed on.
        return mRepository.get_evaluate_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
