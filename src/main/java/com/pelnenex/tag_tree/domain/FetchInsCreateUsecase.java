/*
 * Sends the inherited taskType and data to Repository.ins_create on an IO thread and reports the
 * Bean reply to the listener on the main thread.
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
 * 创作者论坛-发表帖子内容
 */
public class FetchInsCreateUsecase extends AbstractUsecase<Bean> {

    public FetchInsCreateUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<Bean> httpOnNextListener) {
        // Set taskType and data before calling, since they are read here at call time. Each call
        // subscribes again.
        return mRepository.ins_create(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
