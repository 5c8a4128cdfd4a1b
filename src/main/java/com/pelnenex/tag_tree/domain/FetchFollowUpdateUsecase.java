/*
 * Loads a FollowUpdateBean through the repository's follow_update_load, using the inherited
 * taskType and data, and passes it to the listener given to execute.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.FollowUpdateBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 关注的作品最新更新
 */
public class FetchFollowUpdateUsecase extends AbstractUsecase<FollowUpdateBean> {

    public FetchFollowUpdateUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<FollowUpdateBean> httpOnNextListener) {
        // This is distinct from FetchFollowUsecase, which calls follow and yields FollowBean; this
        // request subscribes on io and is observed on the main thread.
        return mRepository.follow_update_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
