/*
 * Gives Dagger what the newest-comment screen needs. A FetchNewestCommentUsecase is built from the
 * bound Repository and Context, and a NewestCommentPresenter is built around that use case and
 * exposed as NewestCommentFragmentContract.Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNewestCommentUsecase;
import com.pelnenex.tag_tree.mvp.contract.NewestCommentFragmentContract;
import com.pelnenex.tag_tree.mvp.presenter.NewestCommentPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class NewestCommentModule {
    @Provides
    public FetchNewestCommentUsecase fetchNewestCommentUsecase(Repository repository , Context context){
        return new FetchNewestCommentUsecase(repository , context);
    }


    /**
     * Neither method has a scope annotation, so each injection point gets a new presenter and a
     * new use case.
     */
    @Provides
    public NewestCommentFragmentContract.Presenter provide(FetchNewestCommentUsecase fetchNewestCommentUsecase){
        return new NewestCommentPresenter(fetchNewestCommentUsecase);
    }

}
