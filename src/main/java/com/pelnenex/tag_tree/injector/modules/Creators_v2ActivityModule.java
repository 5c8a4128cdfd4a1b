/*
 * Dagger module for the Creators_v2 screen. Each of its two use cases is built from the Repository
 * and Context bindings, and the presenter is then built from those two use cases.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchPopularCreatorsActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.Creators_v2ActivityContract;
import com.pelnenex.tag_tree.mvp.presenter.Creators_v2ActivityPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class Creators_v2ActivityModule {
    /**
     * Creates a new use case on each call; Repository and Context come from bindings declared
     * outside this module.
     */
    @Provides
    public FetchPopularCreatorsActivityUsecase fetchPopularCreatorsActivityUsecase(Repository repository,Context ct){
      return new FetchPopularCreatorsActivityUsecase(repository,ct);
    }
    @Provides
    public FetchFollowUsecase fetchFollowUsecase(Repository repository,Context ct){

        return new FetchFollowUsecase(repository,ct);
    }

    /**
     * The presenter constructor takes the popular-creators use case first and the follow use case
     * second, so swapping the arguments here would miswire it.
     */
    @Provides
    public Creators_v2ActivityContract.Presenter provide(FetchPopularCreatorsActivityUsecase fetchPopularCreatorsActivityUsecase, FetchFollowUsecase fetchFollowUsecase){
        return new Creators_v2ActivityPresenter(fetchPopularCreatorsActivityUsecase, fetchFollowUsecase);
    }

}
