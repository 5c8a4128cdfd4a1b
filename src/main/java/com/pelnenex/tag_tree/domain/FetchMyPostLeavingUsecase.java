/*
 * Fetches a MyLeavingBean through Repository.my_leaving_load, with the work on an IO thread and
 * the result handed to the listener on the main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.MyLeavingBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 my_leaving_load，结果为 MyLeavingBean
 */
public class FetchMyPostLeavingUsecase extends AbstractUsecase<MyLeavingBean> {

    /**
     * No fields are added; construction is left to AbstractUsecase.
     */
    public FetchMyPostLeavingUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<MyLeavingBean> httpOnNextListener) {
        // taskType and data are read at call time, so a caller reusing this instance can change
        // them between calls.
        return mRepository.my_leaving_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
