/*
 * Defines two unscoped Dagger bindings: a FetchDrawCommentUsecase constructed from an injected
 * Repository and Context, and a DrawCommentFragmentPresenter that takes that use case, exposed as
 * DrawCommentFragmentContract.Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDrawCommentUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawCommentFragmentContract;
import com.pelnenex.tag_tree.mvp.presenter.DrawCommentFragmentPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class DrawCommentFragmentModule {
    /**
     * There is no scope annotation, and new is called on each invocation, so every request gets a
     * separate use case.
     */
    @Provides
    public FetchDrawCommentUsecase fetchDrawCommentUsecase(Repository repository, Context context) {
        return new FetchDrawCommentUsecase(repository,context);
    }

    /**
     * Each request builds a separate presenter around the use case Dagger supplies.
     */
    @Provides public DrawCommentFragmentContract.Presenter provide(
            FetchDrawCommentUsecase fetchDrawCommentUsecase) {
        return new DrawCommentFragmentPresenter(fetchDrawCommentUsecase);
    }
}
