/*
 * Loads RiBao page data with ribao_load and hands the RiBaoBean result to the listener given to
 * execute.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.RiBaoBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 发行首页
 */
public class FetchRiBaoUsecase extends AbstractUsecase<RiBaoBean> {

    public FetchRiBaoUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<RiBaoBean> httpOnNextListener) {
        // taskType and data are inherited fields read at call time, so reassigning them after
        // execute returns does not change the request already started.
        return mRepository.ribao_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
