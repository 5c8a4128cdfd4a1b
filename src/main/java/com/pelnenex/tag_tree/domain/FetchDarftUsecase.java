/*
 * Calls the repository's workbench_load using the inherited taskType and data, and passes the
 * DarftBean result to the caller's listener via getSubsciber.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.DarftBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 新建作品
 */
public class FetchDarftUsecase extends AbstractUsecase<DarftBean> {

    public FetchDarftUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<DarftBean> httpOnNextListener) {
        // The request sent is workbench_load, not one of the darft_ calls; io handles the work and
        // the main thread the callbacks.
        return mRepository.workbench_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
