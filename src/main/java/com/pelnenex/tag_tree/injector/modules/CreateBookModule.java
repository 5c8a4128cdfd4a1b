/*
 * Dagger module for the book-creation presenter. Two provider methods wrap the Repository and
 * Context from the graph into a FetchMyBookCreateUsecase and a FetchLoadCoverUsecase. provide then
 * passes both into a new CreateBookPresenter, typed as the contract's Presenter. Every method
 * builds its result with new and carries no scope annotation, so each request makes fresh objects.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLoadCoverUsecase;
import com.pelnenex.tag_tree.domain.FetchMyBookCreateUsecase;
import com.pelnenex.tag_tree.mvp.contract.CreateBookContract;
import com.pelnenex.tag_tree.mvp.presenter.CreateBookPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class CreateBookModule {

    @Provides
    public FetchMyBookCreateUsecase fetchMyBookCreateUsecase(Repository repository, Context ct) {
        return new FetchMyBookCreateUsecase(repository, ct);
    }

    @Provides
    public FetchLoadCoverUsecase fetchLoadCoverUsecase(Repository repository, Context ct) {
        return new FetchLoadCoverUsecase(repository, ct);
    }

    @Provides
    public CreateBookContract.Presenter provide(FetchMyBookCreateUsecase fetchMyBookCreateUsecase, FetchLoadCoverUsecase fetchLoadCoverUsecase) {
        return new CreateBookPresenter(fetchMyBookCreateUsecase, fetchLoadCoverUsecase);
    }

}
