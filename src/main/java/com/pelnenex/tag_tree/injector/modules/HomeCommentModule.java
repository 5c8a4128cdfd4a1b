/*
 * Tells Dagger how to build the home comment screen's presenter. It creates a
 * FetchHomeCommentUsecase from the shared Repository and Context, then passes it to a new
 * HomeCommentPresenter. Both provider methods construct new objects on every call.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeCommentUsecase;
import com.pelnenex.tag_tree.mvp.contract.HomeCommentContract;
import com.pelnenex.tag_tree.mvp.presenter.HomeCommentPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeCommentModule {
    @Provides
    public FetchHomeCommentUsecase fetchHomeCommentUsecase(Repository repository,
                                                            Context ct
    ) {
        return new FetchHomeCommentUsecase(repository, ct);
    }

    @Provides
    public HomeCommentContract.Presenter provide(FetchHomeCommentUsecase fetchHomeCommentUsecase
    ) {
        return new HomeCommentPresenter(fetchHomeCommentUsecase);
    }
}
