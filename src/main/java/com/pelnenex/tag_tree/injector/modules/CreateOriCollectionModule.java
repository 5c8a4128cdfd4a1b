/*
 * Dagger module for the collection-creation screen. It builds a FetchCreateOriCollectionUsecase
 * from the graph's Repository and Context, then wraps that use case in a
 * CreateOriCollectionPresenter exposed as the contract's Presenter type.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateOriCollectionUsecase;
import com.pelnenex.tag_tree.mvp.contract.CreateOriCollectionContract;
import com.pelnenex.tag_tree.mvp.presenter.CreateOriCollectionPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class CreateOriCollectionModule {

    @Provides
    public FetchCreateOriCollectionUsecase fetchCreateOriCollectionUsecase(Repository repository ,Context context){
        return  new FetchCreateOriCollectionUsecase(repository,context);
    }

    @Provides
    public CreateOriCollectionContract.Presenter provide(FetchCreateOriCollectionUsecase fetchCreateOriCollectionUsecase){
        // No scope annotation is present, so each request for the Presenter builds a new one
        // around the supplied use case.
        return new CreateOriCollectionPresenter(fetchCreateOriCollectionUsecase);

    }
}
