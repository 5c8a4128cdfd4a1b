/*
 * Declares two provider methods: one builds a FetchNewestCapUsecase from a Repository and a
 * Context, the other wraps that use case in a NewestCapFragmentPresenter exposed as the contract's
 * Presenter type.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNewestCapUsecase;
import com.pelnenex.tag_tree.mvp.contract.NewestCapFragmentContract;
import com.pelnenex.tag_tree.mvp.presenter.NewestCapFragmentPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class NewestCapModule {

    /**
     * Carries no scope annotation, so each request creates a new use case.
     */
    @Provides
    public FetchNewestCapUsecase fetchNewestCapUsecase(Repository repository, Context ctp){
        return new FetchNewestCapUsecase(repository,ctp);
    }

    @Provides
    public NewestCapFragmentContract.Presenter provide(FetchNewestCapUsecase fetchNewestCapUsecase){
        return new NewestCapFragmentPresenter(fetchNewestCapUsecase);
    }
}
