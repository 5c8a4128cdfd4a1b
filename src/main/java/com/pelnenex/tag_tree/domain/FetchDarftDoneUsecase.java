/*
 * Requests workbench_done_load with the inherited taskType and data, and delivers the
 * DarftDoneBean it returns to the listener passed into execute.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.DarftDoneBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 完成进度
 */
public class FetchDarftDoneUsecase extends AbstractUsecase<DarftDoneBean> {

    public FetchDarftDoneUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<DarftDoneBean> httpOnNextListener) {
        // The repository method is called on the calling thread, but the subscription happens on
        // io; results and errors are then observed on the Android main thread.
        return mRepository.workbench_done_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
