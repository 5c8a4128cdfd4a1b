/*
 * Tells Dagger how to build the comment fragment objects: a comment use case and a reply-comment
 * use case, each made from the Repository and Context in the graph, and a CommentFragmentPresenter
 * that receives both. No method is scoped, so each request creates new objects.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCommentFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchReplyCommentFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.CommentFragmentContract;
import com.pelnenex.tag_tree.mvp.presenter.CommentFragmentPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class CommentFragmentModule {

    @Provides
    public FetchCommentFragmentUsecase provideFetchCommentFragmentUsecase(Repository repository, Context context) {
        return new FetchCommentFragmentUsecase(repository, context);
    }

    @Provides
    public FetchReplyCommentFragmentUsecase fetchReplyCommentFragmentUsecase(Repository repository, Context context) {
        return new FetchReplyCommentFragmentUsecase(repository, context);
    }

    @Provides
    public CommentFragmentContract.Presenter provideCommentFragmentPresenter(FetchCommentFragmentUsecase fetchCommentFragmentUsecase, FetchReplyCommentFragmentUsecase fetchReplyCommentFragmentUsecase) {
        return new CommentFragmentPresenter(fetchCommentFragmentUsecase, fetchReplyCommentFragmentUsecase);
    }
}
