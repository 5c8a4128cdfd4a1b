/*
 * Requests a LoadChapterBean through Repository.load_chapter, doing the work on an IO thread and
 * handing the result to the listener on the main thread.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.LoadChapterBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 小说正文加载
 */
public class FetchLoadChapterUsecase extends AbstractUsecase<LoadChapterBean> {

    /**
     * Forwards both arguments to AbstractUsecase; no state is kept here.
     */
    public FetchLoadChapterUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<LoadChapterBean> httpOnNextListener) {
        // taskType and data are read when execute runs, so they must be set before calling.
        return mRepository.load_chapter(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
