/*
 * Fetches post description data through post_desc_load with the inherited taskType and data, and
 * passes the PostDescBean result to the listener.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.PostDescBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 创作者论坛-根据帖子获取作家或作品信息
 */
public class FetchPostDescUsecase extends AbstractUsecase<PostDescBean> {

    public FetchPostDescUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<PostDescBean> httpOnNextListener) {
        // Result and error callbacks land on the main thread because of observeOn, while the
        // repository call itself is subscribed on the IO pool.
        return mRepository.post_desc_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
