/*
 * Defines two unscoped Dagger bindings: a FetchDrawNewestCapUsecase built from an injected
 * Repository and Context, and a DrawCapFragment_v2Presenter built around that use case and exposed
 * as DrawCapFragment_v2Contract.Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDrawNewestCapUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawCapFragment_v2Contract;
import com.pelnenex.tag_tree.mvp.presenter.DrawCapFragment_v2Presenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class DrawCapFragment_v2Module {
    /**
     * Binds the same unqualified type as DrawCapFragmentModule, so installing both modules in one
     * component would make Dagger report a duplicate binding.
     */
    @Provides
    public FetchDrawNewestCapUsecase fetchDrawNewestCapUsecase(Repository repository, Context context){
        return new FetchDrawNewestCapUsecase(repository,context);
    }

    /**
     * Each request constructs a new presenter.
     */
    @Provides public DrawCapFragment_v2Contract.Presenter provide(
            FetchDrawNewestCapUsecase fetchDrawNewestCapUsecase
    ){
        return new DrawCapFragment_v2Presenter(fetchDrawNewestCapUsecase);
    }
}
