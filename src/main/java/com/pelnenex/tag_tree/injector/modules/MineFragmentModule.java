/*
 * Builds the mine fragment's presenter for Dagger: FetchMineFragmentUsecase is made from
 * Repository and Context, then wrapped in a MineFragmentPresenter exposed as
 * MineFragmentContract.Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.MineFragmentContract;
import com.pelnenex.tag_tree.mvp.presenter.MineFragmentPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class MineFragmentModule {

    /**
     * This is the same constructor call as MainActivityModule's binding of this type; it is
     * unscoped, so every injection gets a new use case.
     */
    @Provides
    public FetchMineFragmentUsecase fetchMineFragmentUsecase(Repository repository, Context ct){
        return new FetchMineFragmentUsecase(repository, ct);
    }

    @Provides
    public MineFragmentContract.Presenter provide(FetchMineFragmentUsecase mineFragmentUsecase){

        return new MineFragmentPresenter(mineFragmentUsecase);
    }
}
