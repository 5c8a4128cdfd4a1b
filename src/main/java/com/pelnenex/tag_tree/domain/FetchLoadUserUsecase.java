/*
 * Obtains a HideUserBean from Repository.hidden_load_user; the repository call is subscribed on an
 * IO thread and the listener is called back on the main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.HideUserBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 用户论坛-隐藏用户
 */
public class FetchLoadUserUsecase extends AbstractUsecase<HideUserBean> {

    /**
     * Stores nothing; both arguments go to the superclass.
     */
    public FetchLoadUserUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<HideUserBean> httpOnNextListener) {
        // Returns at once; the result arrives later through the listener, via the subscriber built
        // by getSubsciber.
        return mRepository.hidden_load_user(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
