/*
 * Loads creator data via creator_load and passes the CreatorsBean result to the listener; the
 * repository, taskType and data all come from AbstractUsecase.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.CreatorsBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 创作者龙虎榜
 */
public class FetchPopularCreatorsActivityUsecase extends AbstractUsecase<CreatorsBean> {

    public FetchPopularCreatorsActivityUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<CreatorsBean> httpOnNextListener) {
        // getSubsciber wraps the listener in the subscriber that receives the result; the false
        // argument is the same one every use case in this package passes.
        return mRepository.creator_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
