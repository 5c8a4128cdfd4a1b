/*
 * Tells Dagger how to build the home collect presenter. It turns the shared Repository and Context
 * into a FetchHomeCollectUsecase, then wraps that use case in a new HomeCollect_v2Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeCollectUsecase;
import com.pelnenex.tag_tree.mvp.contract.HomeCollect_v2Contract;
import com.pelnenex.tag_tree.mvp.presenter.HomeCollect_v2Presenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeCollect_v2Module {

    @Provides
    public FetchHomeCollectUsecase fetchHomeCollectUsecase(Repository repository,
                                                           Context ct
    ) {
        return new FetchHomeCollectUsecase(repository, ct);
    }

    /**
     * Dagger resolves the argument through fetchHomeCollectUsecase above, so each presenter gets
     * its own new use case.
     */
    @Provides
    public HomeCollect_v2Contract.Presenter provide(FetchHomeCollectUsecase fetchHomeCollectUsecase
    ) {
        return new HomeCollect_v2Presenter(fetchHomeCollectUsecase);
    }
}
