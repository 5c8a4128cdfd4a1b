/*
 * Dagger module for OtherCommentContract. It turns the injected Repository and Context into a
 * FetchHomeCommentUsecase, then wraps that use case in an OtherCommentPresenter, which it exposes
 * as the contract's Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeCommentUsecase;
import com.pelnenex.tag_tree.mvp.contract.OtherCommentContract;
import com.pelnenex.tag_tree.mvp.presenter.OtherCommentPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class OtherCommentModule {
    @Provides
    public FetchHomeCommentUsecase fetchHomeCommentUsecase(Repository repository, Context ct) {
        return new FetchHomeCommentUsecase(repository,ct);
    }

    @Provides
    public OtherCommentContract.Presenter provide(FetchHomeCommentUsecase fetchHomeCommentUsecase) {
        // The argument is resolved through the binding just above, which constructs a new use case
        // on every call.
        return new OtherCommentPresenter(fetchHomeCommentUsecase);
    }

}
