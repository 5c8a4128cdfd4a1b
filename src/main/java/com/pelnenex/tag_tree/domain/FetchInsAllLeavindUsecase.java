/*
 * Fetches a PostLeavingBean through Repository.ins_all_leaving with the inherited taskType and
 * data, requesting off the main thread and delivering the result on it.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.PostLeavingBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 创作者论坛-帖子全部评论
 */
public class FetchInsAllLeavindUsecase extends AbstractUsecase<PostLeavingBean> {

    public FetchInsAllLeavindUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<PostLeavingBean> httpOnNextListener) {
        // Returns the same PostLeavingBean type as FetchInsAuthorLeavindUsecase, but from
        // ins_all_leaving. Unsubscribing the returned Subscription cancels delivery.
        return mRepository.ins_all_leaving(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
