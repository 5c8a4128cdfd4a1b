/*
 * Loads a DrawCommentBean via the repository's comment_load_draw, passing the inherited taskType
 * and data, and delivers it to the listener given to execute.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.DrawCommentBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 图标的评论榜
 */
public class FetchDrawCommentUsecase extends AbstractUsecase<DrawCommentBean> {

    public FetchDrawCommentUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<DrawCommentBean> httpOnNextListener) {
        // This is distinct from FetchCommentFragmentUsecase, which calls comment_load and yields
        // CommentBean; here io does the work and the main thread the callbacks.
        return mRepository.comment_load_draw(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
