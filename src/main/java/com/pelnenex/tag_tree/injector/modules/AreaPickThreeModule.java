/*
 * Provides AreaPickThreeContract.Presenter. A FetchAreaUsecase built from the repository and
 * context is passed into a new AreaPickThreePresenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAreaUsecase;
import com.pelnenex.tag_tree.mvp.contract.AreaPickThreeContract;
import com.pelnenex.tag_tree.mvp.presenter.AreaPickThreePresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class AreaPickThreeModule {
    @Provides
    public FetchAreaUsecase fetchAreaUsecase(Repository repository, Context context){
        // This builds the use case the same way AreaPickModule does, but as a binding of this
        // module, and it makes a new one on each call.
        return new FetchAreaUsecase(repository,context);
    }
    @Provides
    public AreaPickThreeContract.Presenter provide(FetchAreaUsecase usecase){
        return new AreaPickThreePresenter(usecase);

    }
}
