/*
 * Fetches a LoadChapterBean through Repository.load_nopage_chapter, the same result type as
 * FetchLoadChapterUsecase but a different repository call, with IO-thread work and main-thread
 * delivery.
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
 * 请求 load_nopage_chapter，结果为 LoadChapterBean
 */
public class FetchLoadNoPageChapterUsecase extends AbstractUsecase<LoadChapterBean> {

    /**
     * Only passes its arguments up to AbstractUsecase.
     */
    public FetchLoadNoPageChapterUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<LoadChapterBean> httpOnNextListener) {
        // observeOn moves emissions to the main thread; without it the listener would run on
        // whatever thread the repository emits from.
        return mRepository.load_nopage_chapter(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
