/*
 * Retrieves a MyCreateBean from Repository.load_my_create and passes it to the listener; the
 * request is subscribed on IO and observed on the Android main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.MyCreateBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我创建的书单
 */
public class FetchMyCreateLoadUsecase extends AbstractUsecase<MyCreateBean> {

    /**
     * Forwards both arguments to the superclass.
     */
    public FetchMyCreateLoadUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<MyCreateBean> httpOnNextListener) {
        // execute returns before the result exists, so read the data in the listener, not here.
        return mRepository.load_my_create(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
