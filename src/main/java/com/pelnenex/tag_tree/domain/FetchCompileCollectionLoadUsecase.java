/*
 * Loads a CollectDetailBean through the repository's load_collect, using the taskType and data
 * inherited from AbstractUsecase, and passes the result to the listener given to execute.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.CollectDetailBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求 load_collect，结果为 CollectDetailBean
 */
public class FetchCompileCollectionLoadUsecase extends AbstractUsecase<CollectDetailBean> {

    public FetchCompileCollectionLoadUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<CollectDetailBean> httpOnNextListener) {
        // The io scheduler carries the request and the main thread receives it; the false flag
        // goes to getSubsciber unchanged on every call.
        return mRepository.load_collect(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
