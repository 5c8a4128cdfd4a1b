/*
 * Runs a user_search_yc request through the repository and hands the OriginalSearchUserBean result
 * to the listener on the Android main thread after IO-thread work.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.OriginalSearchUserBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 原创榜-搜索用户
 */
public class FetchOriginalSearchUserUsecase extends AbstractUsecase<OriginalSearchUserBean> {

    /**
     * Only passes repository and context to the superclass.
     */
    public FetchOriginalSearchUserUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<OriginalSearchUserBean> httpOnNextListener) {
        // observeOn follows subscribeOn: the request runs on Schedulers.io() while the listener's
        // callbacks are switched to the main thread.
        return mRepository.user_search_yc(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
