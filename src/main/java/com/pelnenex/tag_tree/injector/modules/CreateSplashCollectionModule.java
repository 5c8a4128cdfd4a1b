/*
 * Dagger module for the splash collection screen. It builds a FetchCreateOriCollectionUsecase from
 * Repository and Context in the same way as CreateOriCollectionModule, but feeds it into a
 * CreateSlashCollectionPresenter exposed as CreateSlashCollectionContract.Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateOriCollectionUsecase;
import com.pelnenex.tag_tree.mvp.contract.CreateSlashCollectionContract;
import com.pelnenex.tag_tree.mvp.presenter.CreateSlashCollectionPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class CreateSplashCollectionModule {

    @Provides
    public FetchCreateOriCollectionUsecase fetchCreateOriCollectionUsecase(Repository repository , Context context){
        return  new FetchCreateOriCollectionUsecase(repository,context);
    }

    @Provides
    public CreateSlashCollectionContract.Presenter provide(FetchCreateOriCollectionUsecase fetchCreateOriCollectionUsecase){
        // No scope annotation is present, so a new presenter is created for each request, wrapping
        // whichever use case instance was supplied.
        return new CreateSlashCollectionPresenter(fetchCreateOriCollectionUsecase);

    }
}
