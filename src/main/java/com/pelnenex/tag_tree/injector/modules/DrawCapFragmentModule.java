/*
 * Defines two unscoped Dagger bindings: one builds a FetchDrawNewestCapUsecase from an injected
 * Repository and Context, and the other wraps that use case in a new DrawCapFragmentPresenter,
 * exposed as DrawCapFragmentContract.Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDrawNewestCapUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawCapFragmentContract;
import com.pelnenex.tag_tree.mvp.presenter.DrawCapFragmentPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class DrawCapFragmentModule {
    /**
     * Both methods use new and have no scope annotation, so each request produces a separate
     * object.
     */
    @Provides
    public FetchDrawNewestCapUsecase fetchDrawNewestCapUsecase(Repository repository, Context context){
        return new FetchDrawNewestCapUsecase(repository,context);
    }

    /**
     * Declaring the return type as the contract interface lets consumers depend on
     * DrawCapFragmentContract.Presenter rather than on the concrete presenter.
     */
    @Provides public DrawCapFragmentContract.Presenter provide(
            FetchDrawNewestCapUsecase fetchDrawNewestCapUsecase
    ){
        return new DrawCapFragmentPresenter(fetchDrawNewestCapUsecase);
    }
}
