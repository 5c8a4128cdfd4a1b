/*
 * Reloads the top level of the tag tree by calling tag_tree_top_yc with the inherited taskType and
 * data; the OriginalTagTreeTopBean result reaches the listener passed to execute.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.OriginalTagTreeTopBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 原创榜-点击左标签树返回，重新加载顶层（原则上是一样的）
 */
public class FetchOriginalTagTreeTopUsecase extends AbstractUsecase<OriginalTagTreeTopBean> {

    public FetchOriginalTagTreeTopUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    /**
     * Each call starts a fresh request with whatever taskType and data hold at that moment; keep
     * the returned Subscription to unsubscribe when the caller no longer wants the result.
     */
    @Override
    public Subscription execute(HttpOnNextListener<OriginalTagTreeTopBean> httpOnNextListener) {
        return mRepository.tag_tree_top_yc(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
