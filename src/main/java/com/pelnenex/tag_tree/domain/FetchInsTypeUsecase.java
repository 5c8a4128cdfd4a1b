/*
 * Loads an InsTypeBean from Repository.ins_type using the inherited taskType and data, with the
 * request on an IO thread and delivery on the main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.InsTypeBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 创作者论坛-发表灵感页
 */
public class FetchInsTypeUsecase extends AbstractUsecase<InsTypeBean> {

    public FetchInsTypeUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<InsTypeBean> httpOnNextListener) {
        // The values in taskType and data are read at the moment of the call, so assign them
        // first.
        return mRepository.ins_type(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
