/*
 * Provides AreaPickTwoContract.Presenter. A FetchAreaUsecase built from the repository and context
 * goes into a new AreaPickTwoPresenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAreaUsecase;
import com.pelnenex.tag_tree.mvp.contract.AreaPickTwoContract;
import com.pelnenex.tag_tree.mvp.presenter.AreaPickTwoPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class AreaPickTwoModule {
    @Provides
    public FetchAreaUsecase fetchAreaUsecase(Repository repository, Context context){
        // Creates a new use case per call, in the same way as the other area-pick modules.
        return new FetchAreaUsecase(repository,context);
    }
    @Provides
    public AreaPickTwoContract.Presenter provide(FetchAreaUsecase usecase){
        return new AreaPickTwoPresenter(usecase);

    }
}
