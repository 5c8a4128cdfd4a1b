/*
 * Loads interest data via interest_load and passes the InterestBean to the listener, reusing the
 * repository, taskType and data from AbstractUsecase.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.InterestBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 注册时候添加标签
 */
public class FetchRegisterInterestUsecase extends AbstractUsecase<InterestBean> {

    public FetchRegisterInterestUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<InterestBean> httpOnNextListener) {
        // The IO scheduler runs the request; observeOn switches back to the main thread before the
        // subscriber from getSubsciber calls the listener.
        return mRepository.interest_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
