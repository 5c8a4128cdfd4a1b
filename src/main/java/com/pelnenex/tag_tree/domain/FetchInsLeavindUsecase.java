/*
 * Sends the inherited taskType and data to Repository.ins_leaving off the main thread and passes
 * the Bean reply to the listener on the main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 创作者论坛-评论回复小值
 */
public class FetchInsLeavindUsecase extends AbstractUsecase<Bean> {

    public FetchInsLeavindUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<Bean> httpOnNextListener) {
        // Each call subscribes anew, so a second call made before the first finishes leaves two
        // active Subscriptions.
        return mRepository.ins_leaving(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
