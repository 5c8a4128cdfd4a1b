/*
 * Calls the repository's create_article with the inherited taskType and data, and delivers the
 * WorkBenchBean it emits to an HttpOnNextListener via getSubsciber.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 创建群-最新动态模块
 */
public class FetchCreateNewArticleUsecase extends AbstractUsecase<WorkBenchBean> {

    public FetchCreateNewArticleUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<WorkBenchBean> httpOnNextListener) {
        // Because observeOn(mainThread) follows subscribeOn(io), only the listener callbacks run
        // on the UI thread; set taskType and data before calling, since they are read here.
        return mRepository.create_article(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
