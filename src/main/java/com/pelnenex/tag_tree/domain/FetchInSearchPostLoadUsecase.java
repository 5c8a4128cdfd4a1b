/*
 * Loads a PostSearchDetailBean via Repository.search_ins_load for the inherited taskType and data,
 * making the request on an IO thread and handing the result to the listener on the main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.PostSearchDetailBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 创作者论坛-发表作品页帖子
 */
public class FetchInSearchPostLoadUsecase extends AbstractUsecase<PostSearchDetailBean> {

    public FetchInSearchPostLoadUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<PostSearchDetailBean> httpOnNextListener) {
        // taskType and data are read at the moment execute is called. Values set afterwards only
        // affect the next call.
        return mRepository.search_ins_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
