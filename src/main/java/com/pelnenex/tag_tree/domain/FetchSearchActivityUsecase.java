/*
 * Searches by a single tag through single_tag_search and delivers the SearchTagBean to the
 * listener given to execute.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.SearchTagBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 原创榜-标签添加作品
 */
public class FetchSearchActivityUsecase extends AbstractUsecase<SearchTagBean> {

    public FetchSearchActivityUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<SearchTagBean> httpOnNextListener) {
        // Whatever the caller put in the inherited data travels with taskType to the repository;
        // this class passes both on without inspecting them.
        return mRepository.single_tag_search(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
