/*
 * Calls the repository's delete_work with the inherited taskType and data, and delivers the
 * DeleteWorkBean it returns to the caller's listener via getSubsciber.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.DeleteWorkBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 删除作品
 */
public class FetchDeleteWorkUsecase extends AbstractUsecase<DeleteWorkBean> {

    public FetchDeleteWorkUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<DeleteWorkBean> httpOnNextListener) {
        // Unlike most other delete usecases here, the reply is a dedicated DeleteWorkBean rather
        // than Bean; the threading is io for the work and main for the callbacks.
        return mRepository.delete_work(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
