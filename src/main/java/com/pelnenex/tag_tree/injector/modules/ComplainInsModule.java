/*
 * Wires the ComplainIns screen: a FetchComplainUsecase built from the Repository and Context is
 * handed to a new ComplainInsPresenter, returned as the contract's Presenter type.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchComplainUsecase;
import com.pelnenex.tag_tree.mvp.contract.ComplainInsContract;
import com.pelnenex.tag_tree.mvp.presenter.ComplainInsPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class ComplainInsModule {

    @Provides
    public FetchComplainUsecase fetchComplainUsecase(Repository repository, Context ct){
        return new FetchComplainUsecase(repository, ct);
    }

    /**
     * Each call creates a new presenter; the method carries no scope annotation.
     */
    @Provides
    public ComplainInsContract.Presenter provide(FetchComplainUsecase usecase){
        return new ComplainInsPresenter(usecase);
    }
}
