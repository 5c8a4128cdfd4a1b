/*
 * Wires the home-post screen: a FetchHomePostUsecase is built from a Repository and a Context,
 * then wrapped in a HomePostPresenter exposed as HomePostContract.Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomePostUsecase;
import com.pelnenex.tag_tree.mvp.contract.HomePostContract;
import com.pelnenex.tag_tree.mvp.presenter.HomePostPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class HomePostModule {

    /**
     * Constructs a new use case on every call; no scope annotation is present on this method.
     */
    @Provides
    public FetchHomePostUsecase fetchHomeWorkUsecase(Repository repository, Context ct){
        return new FetchHomePostUsecase(repository,ct);
    }

    /**
     * Builds a new presenter around whichever use case the binding above supplies.
     */
    @Provides
    public HomePostContract.Presenter provide(FetchHomePostUsecase fetchHomePostUsecase){
        return new HomePostPresenter(fetchHomePostUsecase);
    }


}
