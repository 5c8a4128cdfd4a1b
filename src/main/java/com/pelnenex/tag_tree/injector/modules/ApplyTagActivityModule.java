/*
 * Wires the apply-tag screen. A FetchApplyUsecase is built from the repository and context, and
 * that use case is handed to a new ApplyTagActivityPresenter, which is returned as the contract's
 * Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchApplyUsecase;
import com.pelnenex.tag_tree.mvp.contract.ApplyTagActivityContract;
import com.pelnenex.tag_tree.mvp.presenter.ApplyTagActivityPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class ApplyTagActivityModule {
    @Provides
    public FetchApplyUsecase fetchApplyUsecase(Repository repository, Context context){
        // Creates a new use case on each call, and nothing is cached in this module.
        return new FetchApplyUsecase(repository,context);
    }
    @Provides
    public ApplyTagActivityContract.Presenter provide(FetchApplyUsecase usecase){
        return new ApplyTagActivityPresenter(usecase);
    }
}
