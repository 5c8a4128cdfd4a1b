/*
 * Builds the main activity's presenter for Dagger: four use cases (sign, app grade, upgrade
 * control and mine fragment) are each made from the shared Repository and Context. The presenter
 * method then combines all four into a MainActivityPresenter, which is exposed as the contract's
 * Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAppGradeUsecase;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchSignUsecase;
import com.pelnenex.tag_tree.domain.FetchUpgradeControlUsecase;
import com.pelnenex.tag_tree.mvp.contract.MainActivityContract;
import com.pelnenex.tag_tree.mvp.presenter.MainActivityPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class MainActivityModule {

    /**
     * None of these methods is scoped, so each injection gets new use case objects.
     */
    @Provides
    public FetchSignUsecase fetchSignUsecase(Repository repository, Context ct){
        return new FetchSignUsecase(repository,ct);
    }

    @Provides
    public FetchAppGradeUsecase fetchAppGradeUsecase(Repository repository, Context ct){
        return new FetchAppGradeUsecase(repository,ct);
    }

    @Provides
    public FetchUpgradeControlUsecase fetchUpgradeControlUsecase(Repository repository, Context ct){
        return new FetchUpgradeControlUsecase(repository,ct);
    }

    /**
     * MineFragmentModule also binds this type with the same constructor call.
     */
    @Provides
    public FetchMineFragmentUsecase fetchMineFragmentUsecase(Repository repository, Context ct){
        return new FetchMineFragmentUsecase(repository, ct);
    }

    /**
     * Dagger resolves each parameter through the methods above, and the parameters are passed in
     * the order MainActivityPresenter's constructor takes them.
     */
    @Provides
    public MainActivityContract.Presenter provide(FetchSignUsecase fetchSignUsecase,FetchAppGradeUsecase appGradeUsecase,FetchUpgradeControlUsecase upgradeControlUsecase
    ,FetchMineFragmentUsecase mineFragmentUsecase){

        return new MainActivityPresenter(fetchSignUsecase,appGradeUsecase,upgradeControlUsecase,mineFragmentUsecase);
    }
}
