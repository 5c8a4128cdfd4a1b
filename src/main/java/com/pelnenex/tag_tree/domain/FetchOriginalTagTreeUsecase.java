/*
 * Loads the left-hand tag tree through tag_tree_left_yc and delivers an OriginalTagTreeLeftBean to
 * the listener, using the repository, taskType and data held by AbstractUsecase.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.OriginalTagTreeLeftBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 原创榜-左-我的标签树
 */
public class FetchOriginalTagTreeUsecase extends AbstractUsecase<OriginalTagTreeLeftBean> {

    public FetchOriginalTagTreeUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<OriginalTagTreeLeftBean> httpOnNextListener) {
        // The repository observable is subscribed on Schedulers.io() and observed on the Android
        // main thread, so the repository work stays off the UI thread while callbacks run on it.
        return mRepository.tag_tree_left_yc(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
