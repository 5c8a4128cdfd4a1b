/*
 * Fetches a LeaveMessageBean through Repository.leaving_msg_load with the inherited taskType and
 * data, requesting on the IO scheduler and delivering to the listener on the Android main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.LeaveMessageBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 leaving_msg_load，结果为 LeaveMessageBean
 */
public class FetchLeavingMessageFragmentUsecase extends AbstractUsecase<LeaveMessageBean> {

    public FetchLeavingMessageFragmentUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<LeaveMessageBean> httpOnNextListener) {
        // taskType and data are read at call time, so set them first. Each call subscribes again
        // and returns its own Subscription to unsubscribe later.
        return mRepository.leaving_msg_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
