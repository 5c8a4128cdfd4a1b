/*
 * Calls the repository's del_darft with the inherited taskType and data, and returns its Bean
 * response to the listener supplied to execute.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 删作品(1,无版本 2，按月份 3,全删除
 */
public class FetchDelDarftUsecase extends AbstractUsecase<Bean> {

    public FetchDelDarftUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<Bean> httpOnNextListener) {
        // Whatever selects the deletion mode must travel in taskType or data, the only inputs
        // passed on; this method adds nothing itself beyond io work and main-thread callbacks.
        return mRepository.del_darft(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
