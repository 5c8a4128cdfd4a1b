/*
 * Loads post title data through post_title_load with taskType and data from AbstractUsecase and
 * delivers a PostTitleBean to the listener.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.PostTitleBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 创作者论坛-根据标签获取帖子或作品
 */
public class FetchPostTitleUsecase extends AbstractUsecase<PostTitleBean> {

    public FetchPostTitleUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<PostTitleBean> httpOnNextListener) {
        // The chain only sets threads and subscribes; it does not transform or filter the
        // PostTitleBean before the listener sees it.
        return mRepository.post_title_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
