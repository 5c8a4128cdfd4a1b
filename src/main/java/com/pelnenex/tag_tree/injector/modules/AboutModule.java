/*
 * Dagger module binding AboutContract.Presenter to an AboutPresenter built from two use cases,
 * each made from the Repository and Context that other modules in the component supply.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAppGradeUsecase;
import com.pelnenex.tag_tree.domain.FetchUpgradeControlUsecase;
import com.pelnenex.tag_tree.mvp.contract.AboutContract;
import com.pelnenex.tag_tree.mvp.presenter.AboutPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class AboutModule {

    /**
     * Unscoped, so every injection point that asks for this use case gets a new instance.
     */
    @Provides
    public FetchAppGradeUsecase fetchAppGradeUsecase(Repository repository, Context ct) {
        return new FetchAppGradeUsecase(repository, ct);
    }

    @Provides
    public FetchUpgradeControlUsecase fetchUpgradeControlUsecase(Repository repository, Context ct) {
        return new FetchUpgradeControlUsecase(repository, ct);
    }

    /**
     * Both arguments come from the two methods above.
     */
    @Provides
    public AboutContract.Presenter provide(FetchAppGradeUsecase fetchAppGradeUsecase, FetchUpgradeControlUsecase fetchUpgradeControlUsecase) {
        return new AboutPresenter(fetchAppGradeUsecase, fetchUpgradeControlUsecase);
    }
}
