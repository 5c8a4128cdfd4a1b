/*
 * Supplies the area-pick screen's presenter. A FetchAreaUsecase built from the repository and
 * context is passed into a new AreaPickPresenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAreaUsecase;
import com.pelnenex.tag_tree.mvp.contract.AreaPickContract;
import com.pelnenex.tag_tree.mvp.presenter.AreaPickPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class AreaPickModule {
    @Provides
    public FetchAreaUsecase fetchAreaUsecase(Repository repository, Context context){
        // Each call creates a separate use case, so two presenters from this module do not share
        // one.
        return new FetchAreaUsecase(repository,context);
    }
    @Provides
    public AreaPickContract.Presenter provide(FetchAreaUsecase usecase){
        return new AreaPickPresenter(usecase);

    }
}
