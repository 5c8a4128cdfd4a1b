/*
 * Tells Dagger how to build the catalog presenter: a FetchCataLogActivityUsecase is made from the
 * Repository and Context, and then it is passed to a new CataLogActivityPresenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCataLogActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.CataLogActivityContract;
import com.pelnenex.tag_tree.mvp.presenter.CataLogActivityPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class CataLogActivityModule {

    @Provides
    public FetchCataLogActivityUsecase provideFetchCataLogActivityUsecase(Repository repository, Context ct){

        return new FetchCataLogActivityUsecase(repository, ct);
    }

    @Provides
    public CataLogActivityContract.Presenter provideCataLogActivityPresenter(FetchCataLogActivityUsecase usecase){

        // No scope annotation is present, so each request for the presenter gets a new instance.
        return new CataLogActivityPresenter(usecase);
    }
}
