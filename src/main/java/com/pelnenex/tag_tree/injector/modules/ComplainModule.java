/*
 * Supplies the complaint screen's dependencies: a FetchComplainUsecase from the Repository and
 * Context, then a ComplainPresenter built around it and exposed as ComplainContract.Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchComplainUsecase;
import com.pelnenex.tag_tree.mvp.contract.ComplainContract;
import com.pelnenex.tag_tree.mvp.presenter.ComplainPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class ComplainModule {

    /**
     * Same construction as in ComplainInsModule; only the presenter type differs between the two
     * modules.
     */
    @Provides
    public FetchComplainUsecase fetchComplainUsecase(Repository repository, Context ct){
        return new FetchComplainUsecase(repository, ct);
    }

    @Provides
    public ComplainContract.Presenter provide(FetchComplainUsecase usecase){
        return new ComplainPresenter(usecase);
    }
}
