/*
 * Provides the user-complaint presenter: a FetchComplainUsecase is built from the Repository and
 * Context, then wrapped in a ComplainUserPresenter typed as ComplainUserContract.Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchComplainUsecase;
import com.pelnenex.tag_tree.mvp.contract.ComplainUserContract;
import com.pelnenex.tag_tree.mvp.presenter.ComplainUserPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class ComplainUserModule {
    @Provides
    public FetchComplainUsecase fetchComplainUsecase(Repository repository, Context ct){
        return new FetchComplainUsecase(repository, ct);
    }

    /**
     * Returns a new presenter per call, as no scope annotation is present; its only dependency is
     * the use case from the method above.
     */
    @Provides
    public ComplainUserContract.Presenter provide(FetchComplainUsecase usecase){
        return new ComplainUserPresenter(usecase);
    }
}
